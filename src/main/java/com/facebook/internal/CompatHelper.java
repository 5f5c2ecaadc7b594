/*
 * Static wrappers that each pass their arguments straight to one Android framework member. They
 * cover job constraints, receiver registration, bitmap decode color spaces, configuration color
 * mode and audio focus release. Most of these members exist only on newer API levels, so callers
 * should check the SDK version first.
 */
package com.facebook.internal;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import android.content.BroadcastReceiver;

public abstract class CompatHelper {
    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    /**
     * Only broadcasters holding the named permission can reach the receiver. The null scheduler
     * runs onReceive on the main thread, and id is passed through as the registration flags.
     */
    public static void registerPermissionReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int id) {
        context.registerReceiver(
                receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, id);
    }

    /**
     * With no preferred color space set, the decoder picks one itself.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setColorMode(Configuration config, int id) {
        config.colorMode = id;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    /**
     * id is passed as the registration flags argument.
     */
    public static void registerReceiverFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int id) {
        context.registerReceiver(receiver, filter, id);
    }

    public static void applyStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    /**
     * outColorSpace and outConfig are written by the decoder, so clearing them drops values left
     * over when an Options object is reused.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
