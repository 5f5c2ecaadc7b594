/*
 * Holds static configuration: a version string, a debug flag and a log level; enabling debug sets
 * level 3, and disabling it sets level 7.
 */
package sms.app.messages.app.message.box.message.me.utils2;

//sdk静态变量配置类
public abstract class SdkConfig {

    //sdk的版本标识
    private static String sdkVersion = "";
    //该sdk是否是debug 状态
    private static boolean debugEnabled = false;


    //sdk 的 log等级
    private static int logLevel = 4;

    //设置sdk的默认版本标识
    public static void setDefaultVersion() {
        sdkVersion = "PangleSDK-6302";
    }

    //打开日志
    public static void enableDebug() {
        debugEnabled = true;
        logLevel = 3;
    }

    //关闭日志
    public static void disableDebug() {
        debugEnabled = false;
        logLevel = 7;
    }
}
