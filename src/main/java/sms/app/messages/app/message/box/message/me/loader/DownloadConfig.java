/*
 * Holds process-wide download settings as static fields: an enable flag, a retry limit of 3 by
 * default, the network type that publishProgress reads, and a debug flag fixed once when the class
 * loads.
 */
package sms.app.messages.app.message.box.message.me.loader;

import android.content.Context;

import com.bytedance.sdk.component.utils.nJH;

import sms.app.messages.app.message.box.message.me.config.AppConfig;

public abstract class DownloadConfig
{
    public static volatile boolean enabled = true;
    public static volatile int maxRetries = 3;
    public static volatile int networkType = 0;
    public static final boolean isDebug = nJH.FqG();

    // Internal config holder for settings/appContext
    private static volatile AppConfig config;
    private static volatile Context appContext;

    public static AppConfig getConfig()
    {
        return config;
    }
}
