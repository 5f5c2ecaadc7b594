/*
 * Holds process-wide switches for app-open ads as static fields that callers read and write
 * through static getters and setters. Several setters log the new value under the "firebaseEvents"
 * tag, but only while wantToShowLogOfOpenAd and AdConfig.isProductionMode() are both true. The
 * default event callback is an AdEventListener of type 1. It turns the current Activity into a
 * screen name and forwards the event to AdConfig's seven-argument event callback, so app-open
 * events reach whatever callback AdConfig holds at that moment. The shared state lives in static
 * fields, so one assignment changes what every later reader sees.
 */
package sms.app.messages.app.message.box.message.me.adconfig2;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdEventListener;
import kotlin.jvm.internal.Intrinsics;


public abstract class AppOpenAdConfig {
    private static boolean preventOpenAdForSystemDialogAndShare;
    public static final int defaultType;
    /**
     * Takes an event name, a parameter name, an Activity and three more strings, in that order,
     * matching the casts in AdEventListener's type 1 branch.
     */
    private static Function6<? super String, ? super String, ? super Activity, ? super String, ? super String, ? super String, Unit> openAdEventCallback;
    private static boolean openAdEnableInOnResume;
    private static ArrayList<Class<?>> preventedActivityList;
    private static boolean wantToShowLogOfOpenAd;
    private static boolean showOpenAdAnyTime;
    private static boolean canShowOpenAd;
    private static boolean canShowOpenAdAfterAd;

    static {
        // The defaults allow open ads and allow them after other ads, enable them in onResume,
        // keep logging off, and block no activity.
        defaultType = 0;
        wantToShowLogOfOpenAd = false;
        showOpenAdAnyTime = false;
        openAdEnableInOnResume = true;
        canShowOpenAdAfterAd = true;
        canShowOpenAd = true;
        // Starts empty, so no activity is excluded until setPreventedActivityList replaces the
        // list.
        preventedActivityList = new ArrayList();
        openAdEventCallback = new AdEventListener(1);
    }

    /**
     * Returns the stored list object itself, so anything added to the result is seen by every
     * later call of this getter.
     */
    public static ArrayList getPreventedActivityList() {
        return AppOpenAdConfig.preventedActivityList;
    }

    public static void setOpenAdEnableInOnResume(boolean b) {
        AppOpenAdConfig.openAdEnableInOnResume = b;
        boolean showLog = AppOpenAdConfig.wantToShowLogOfOpenAd;
        // The new value is stored first, so the flag changes even when nothing is logged, for
        // example when production mode is off.
        if (showLog) {
            String message = "appopen setOpenAdEnableInOnResume: " + b;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static boolean getCanShowOpenAdAfterAd() {
        return AppOpenAdConfig.canShowOpenAdAfterAd;
    }

    public static void setOpenAdEventCallback(Function6 function6) {
        // checkNotNullParameter throws on null, so this setter can never leave the callback null.
        Intrinsics.checkNotNullParameter(function6, "<set-?>");
        AppOpenAdConfig.openAdEventCallback = function6;
    }

    public static void setPreventedActivityList(ArrayList arrayList) {
        // Rejects null, so getPreventedActivityList keeps returning a list after any successful
        // call.
        Intrinsics.checkNotNullParameter(arrayList, "activityList");
        AppOpenAdConfig.preventedActivityList = arrayList;
    }

    public static void setCanShowOpenAdAfterAd(boolean b) {
        AppOpenAdConfig.canShowOpenAdAfterAd = b;
    }

    public static void setWantToShowLogOfOpenAd(boolean b) {
        AppOpenAdConfig.wantToShowLogOfOpenAd = b;
        boolean showLog = b;
        // Tests the new value rather than the previous one. Turning logging on therefore logs this
        // call, while turning it off logs nothing.
        if (showLog) {
            String message = "appopen setWantToShowLogOfOpenAd: " + b;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static void setCanShowOpenAd(boolean b) {
        AppOpenAdConfig.canShowOpenAd = b;
        boolean showLog = AppOpenAdConfig.wantToShowLogOfOpenAd;
        // Same gate as the other setters: both this logging flag and AdConfig production mode must
        // be true.
        if (showLog) {
            String message = "appopen setCanShowOpenAd: " + b;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static boolean getWantToShowLogOfOpenAd() {
        return AppOpenAdConfig.wantToShowLogOfOpenAd;
    }

    public static void setPreventOpenAdForSystemDialogAndShare(boolean b) {
        AppOpenAdConfig.preventOpenAdForSystemDialogAndShare = b;
        boolean showLog = AppOpenAdConfig.wantToShowLogOfOpenAd;
        if (showLog) {
            String message = "appopen setPreventOpenAdForSystemDialogAndShare: " + b;
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdConfig.isProductionMode()) {
                Log.i("firebaseEvents", message);
            }
        }
    }

    public static boolean getOpenAdEnableInOnResume() {
        return AppOpenAdConfig.openAdEnableInOnResume;
    }

    public static Function6 getOpenAdEventCallback() {
        return AppOpenAdConfig.openAdEventCallback;
    }

    public static boolean getCanShowOpenAd() {
        return AppOpenAdConfig.canShowOpenAd;
    }

    /**
     * No setter is shown, so this keeps the false set in the static block.
     */
    public static boolean getShowOpenAdAnyTime() {
        return AppOpenAdConfig.showOpenAdAnyTime;
    }

    public static boolean getPreventOpenAdForSystemDialogAndShare() {
        return AppOpenAdConfig.preventOpenAdForSystemDialogAndShare;
    }
}
