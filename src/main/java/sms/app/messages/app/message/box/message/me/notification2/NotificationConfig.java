/*
 * Holds process-wide notification settings in static fields: a web URL key, a target activity
 * name, an app name and a small-icon resource. Each can be read, and all except the icon can be
 * set; resetNotificationIcon restores the default drawable. Values start at the literals shown and
 * last until overwritten.
 */
package sms.app.messages.app.message.box.message.me.notification2;

import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;

public abstract class NotificationConfig {
    /**
     * Starts null, so any use must check it first.
     */
    public static Function3 loggerCallback = null;
    private static String WEB_URL = "url";
    private static String ACTIVITY_NAME = "activity_name";
    private static String appName = "Application";
    private static int imageOfNotification = R.drawable.ic_notification;

    public static void setActivityName(String str) {
        ACTIVITY_NAME = str;
    }

    public static String getWebUrl() {
        return WEB_URL;
    }

    public static String getActivityName() {
        return ACTIVITY_NAME;
    }

    public static void setAppName(String str) {
        appName = str;
    }

    public static void setWebUrl(String str) {
        WEB_URL = str;
    }

    public static String getAppName() {
        return appName;
    }

    public static void resetNotificationIcon() {
        imageOfNotification = R.drawable.ic_notification;
    }

    public static int getNotificationIcon() {
        return imageOfNotification;
    }
}
