/*
 * Holds the app name, icon and the callbacks that the caller screens read, all in one shared
 * instance reached through Companion.with(). The caller app fills it in through the setters, and
 * the screens later fetch those hooks through the getters. Each field stays null until its setter
 * runs, so a screen reading a hook must handle null. Some members are aliases: setCallEndCallback
 * and setScreenFinishCallback write one field, and two getter pairs read one field each.
 */
package sms.app.messages.app.message.box.message.me.adconfig;

import kotlin.LazyKt;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import kotlin.Lazy;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.callbacks9.CallEndFinishAction;
import sms.app.messages.app.message.box.message.me.lambdas.ActivityLaunchFunction;
import sms.app.messages.app.message.box.message.me.callerview.CallerViewSetup;

public final class AdScreenConfig {
    private String appName;
    private Integer appIcon;
    private Integer notificationIcon;
    /**
     * Set together with the load-ad callback in setLoadAdCallbacks; no setter changes it alone.
     */
    private Function0<Unit> mNativeViewCall;
    private Function0<Unit> mScreenFinishCallback;
    /**
     * Stored together with mCustomViewCall by setCustomView, so the view and its callback always
     * come from one call.
     */
    private ViewGroup customView;
    private Function0 mCustomViewCall;
    private Function1<? super Activity, Unit> mAllActivityDestroyCall;
    private Function4 mLoadAdShowNativeAdCallback;
    private Function1<? super Activity, Unit> mBackPressAction;
    private Function1<? super Activity, Unit> mFinishCallback;
    public static final Companion companion = new Companion(null);
    /**
     * Built on the first getValue() and reused after that; with() casts the value to
     * AdScreenConfig, so the DialogStyle(0) initializer must yield one.
     */
    private static final Lazy instance = LazyKt.lazy(new DialogStyle(0));

    public AdScreenConfig() {
    }

    /**
     * The companion its callers reach through companion: with() gives the shared instance.
     */
    public static final class Companion {
        /**
         * The argument is ignored; the static field passes null.
         */
        public Companion(Object marker) {
        }

        /**
         * Every call returns the same object, so values set through one caller are seen by all
         * others.
         */
        public final AdScreenConfig with() {
            return (AdScreenConfig) instance.getValue();
        }
    }
    /**
     * Returns the Lazy holder, not the config; a caller needs getValue() and a cast, as with()
     * does.
     */
    public static final Lazy getInstance() {
        return instance;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final Integer getAppIcon() {
        return this.appIcon;
    }

    /**
     * setCallEndCallback and setScreenFinishCallback both write this field, so the later call
     * replaces the earlier one.
     */
    public final Function0 getScreenFinishCallback() {
        return this.mScreenFinishCallback;
    }

    public final Function0 getNativeViewCall() {
        return this.mNativeViewCall;
    }

    public final Function0 getCustomViewCall() {
        return this.mCustomViewCall;
    }

    /**
     * Same field as getNativeAdLoader; only setLoadAdCallbacks assigns it.
     */
    public final Function4 getLoadAdShowNativeAdCallback() {
        return this.mLoadAdShowNativeAdCallback;
    }

    /**
     * Same field as getOnDestroyListener; only setAllActivityDestroyCall assigns it.
     */
    public final Function1 getAllActivityDestroyCall() {
        return this.mAllActivityDestroyCall;
    }

    // The caller app's back-press hook on the after-call screen; null when none is set.
    public final Function1 getBackPressAction() {
        return mBackPressAction;
    }

    public final void setBackPressAction(Function1<? super Activity, Unit> backPressAction) {
        mBackPressAction = backPressAction;
    }

    // The caller app's hook run with the after-call screen just before it finishes; null when none.
    public final Function1 getFinishCallback() {
        return mFinishCallback;
    }

    public final void setFinishCallback(Function1<? super Activity, Unit> finishCallback) {
        mFinishCallback = finishCallback;
    }

    // The after-call screen registers its own close action here (the screen-finish callback).
    public final void setCallEndCallback(CallEndFinishAction callEndCallback) {
        this.mScreenFinishCallback = callEndCallback;
    }

    // Loads and shows the native ad of the after-call screen (the load-ad callback).
    public final Function4 getNativeAdLoader() {
        return this.mLoadAdShowNativeAdCallback;
    }

    // Run with each activity of the caller screens when it is destroyed.
    public final Function1 getOnDestroyListener() {
        return this.mAllActivityDestroyCall;
    }

    public final ViewGroup getCustomView() {
        return this.customView;
    }

    /**
     * Stores both ad hooks in one step, so the load callback and the native-view callback are
     * replaced as a pair.
     */
    public final void setLoadAdCallbacks(CallerViewSetup loadAdShowNativeAdCallback, ClickEventDispatcher nativeViewCall) {
        this.mLoadAdShowNativeAdCallback = loadAdShowNativeAdCallback;
        this.mNativeViewCall = nativeViewCall;
    }

    public final void setAllActivityDestroyCall(ActivityLaunchFunction allActivityDestroyCall) {
        this.mAllActivityDestroyCall = allActivityDestroyCall;
    }

    /**
     * appIcon stays null until this runs; it always stores the fixed ic_app_icon drawable.
     */
    public final void setDefaultAppIcon() {
        this.appIcon = R.drawable.ic_app_icon;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Stores the same ic_app_icon drawable that setDefaultAppIcon uses.
     */
    public final void setNotificationIcon() {
        this.notificationIcon = R.drawable.ic_app_icon;
    }

    // The app's default small icon for the caller screen's notification.
    public final void setDefaultNotificationIcon() {
        setNotificationIcon();
    }

    public final void setScreenFinishCallback(CallEndFinishAction screenFinishCallback) {
        this.mScreenFinishCallback = screenFinishCallback;
    }

    /**
     * The ConstraintLayout is kept only as a ViewGroup, which is the type getCustomView returns.
     */
    public final void setCustomView(ConstraintLayout customView, ActionInvoker customViewCall) {
        this.customView = customView;
        this.mCustomViewCall = customViewCall;
    }
}
