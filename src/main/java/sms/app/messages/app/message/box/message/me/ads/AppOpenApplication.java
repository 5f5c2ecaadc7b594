/*
 * Runs app-open ads for the whole process by acting as the Application and observing both
 * per-activity callbacks and the process lifecycle. The activity callbacks keep a weak reference
 * to the foreground activity; the process onPause preloads an ad into the shared AppOpenAdManager,
 * and the process onResume shows it on that activity once a chain of configuration gates passes.
 * The manager is built in onCreate, or lazily on pause and in loadAdIfNeeded, unless
 * disallowAppOpenAds has blocked it. initializeMobileAds requests SDK start-up at most once per
 * process, while onCreate applies privacy settings on a background coroutine.
 */
package sms.app.messages.app.message.box.message.me.ads;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import sms.app.messages.app.message.box.message.me.ads4.FullScreenAdCallbackListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.callbacks.ApplicationCallback;
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;

public abstract class AppOpenApplication extends Application implements Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver {

    /**
     * Shared by the lifecycle handlers and the static helpers; while it is null the show and
     * foreground-load paths do nothing.
     */
    private AppOpenAdManager appOpenAdManager;
    /**
     * Read only by showAdOnResume; when null, a do-nothing listener is built for each show.
     */
    private FullScreenShowListener fullScreenShowListener;
    /**
     * Weak so a finished activity can still be garbage collected; readers must handle both a null
     * reference and a cleared one.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Only ever set to true, on the first initializeMobileAds call that is not prevented, so SDK
     * start-up is requested at most once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * While true, onPause and loadAdIfNeeded do not re-create the manager.
     */
    private boolean wantMakeAppOpenAdManagerNull = false;

    /**
     * Drops the manager at once, so showAdOnResume and loadAdOnForeground do nothing until
     * allowAppOpenAds is called and a later onPause or loadAdIfNeeded builds a new one.
     */
    public final void disallowAppOpenAds() {
        wantMakeAppOpenAdManagerNull = true;
        appOpenAdManager = null;
    }

    public final void allowAppOpenAds() {
        // Only lifts the block; no manager is created here.
        wantMakeAppOpenAdManagerNull = false;
    }


    /**
     * Initializes the Google Mobile Ads SDK once, from a coroutine.
     */
    public final void initializeMobileAds(MessagesApplication application, boolean preventInitialization, ApplicationCallback callback) {
        boolean should_Init = !preventInitialization;

        // When preventInitialization is true the method returns without invoking the callback.
        if (should_Init) {
            // getAndSet makes the check and the marking one atomic step, so of two racing callers
            // exactly one proceeds and the other gets false.
            boolean alr_Init = isMobileAdsInitializeCalled.getAndSet(true);

            if (alr_Init) {
                callback.invoke(false);
                return;
            }

            // Applied before the initialization coroutine is launched, and skipped entirely when
            // the configured list is empty.
            if (!AdConfig.getDeviceTestAdIds().isEmpty()) {
                // Register the configured test devices
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder()
                                .setTestDeviceIds(AdConfig.getDeviceTestAdIds())
                                .build();
                MobileAds.setRequestConfiguration(configuration);
            }

            // Runs on an IO-dispatched scope created just for this call; the callback later
            // receives the adapter result through InitAdsCoroutine and AdInitCallback.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitAdsCoroutine(application, callback, null));

        }
    }


    // Implement ActivityLifecycleCallback methods.
    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Every resumed activity becomes the target regardless of ad state, unlike
        // onActivityStarted.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (appOpenAdManager == null) {
            // With no manager, start events leave the target unchanged.
            return;
        }
        if (!appOpenAdManager.isShowingAd()) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    // Implement DefaultLifecycleObserver methods.
    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);

        // Diagnostic dump of every gate used below, only when open-ad logging is on; it reads
        // state but changes nothing.
        if (AppOpenAdConfig.getWantToShowLogOfOpenAd()) {
            OtpExtractor.logSection("ads_appOpen onPause: start-------------------");
            OtpExtractor.logSection("ads_appOpen onPause: appOpenAdManager-------------------" + appOpenAdManager + "==" + wantMakeAppOpenAdManagerNull);

            OtpExtractor.logValue("ads_appOpen onPause: CommonDataUtils.isAdFree ->  " + !AdConfig.isAdFree());

            OtpExtractor.logValue("ads_appOpen onPause: OpenAdUtils.getOpenAdEnableInOnResume ->  " + AppOpenAdConfig.getOpenAdEnableInOnResume());

            OtpExtractor.logValue("ads_appOpen onPause: OpenAdUtils.canShowOpenAd -> " + AppOpenAdConfig.getCanShowOpenAd());

            OtpExtractor.logValue("ads_appOpen onPause: OpenAdUtils.canShowOpenAdAfterAd -> " + AppOpenAdConfig.getCanShowOpenAdAfterAd());

            OtpExtractor.logValue("ads_appOpen onPause: OpenAdUtils.getShowOpenAdAnyTime ->  " + AppOpenAdConfig.getShowOpenAdAnyTime());
            OtpExtractor.logValue("ads_appOpen onPause: OpenAdUtils.getOpenAdPreventedActivity -> " + AppOpenAdConfig.getPreventedActivityList());
            OtpExtractor.logValue("ads_appOpen onPause: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare ->  " + AppOpenAdConfig.getPreventOpenAdForSystemDialogAndShare());


            Activity activity = currentActivity != null ? currentActivity.get() : null;
            Class<?> activityClass = activity != null ? activity.getClass() : null;
            OtpExtractor.logValue("ads_appOpen onPause: currentActivity -> " + activityClass);


            OtpExtractor.logSection("ads_appOpen onPause: end-------------------");
        }

        // The process pausing means the app is leaving the foreground; the steps below preload an
        // ad so it is ready when the process onResume fires.
        if (AdConfig.isAdFree()) {
            return;
        }

        if (!AppOpenAdConfig.getOpenAdEnableInOnResume()) {
            return;
        }


        // Lazy creation restores a manager dropped earlier, unless disallowAppOpenAds is still in
        // effect.
        if (appOpenAdManager == null && !wantMakeAppOpenAdManagerNull) {
            appOpenAdManager = new AppOpenAdManager();
        }

        boolean showAnyTime = AppOpenAdConfig.getShowOpenAdAnyTime();

        // Show-any-time skips the activity and flag gates below, though loadAdOnForeground still
        // needs a live current activity to load.
        if (showAnyTime) {
            loadAdOnForeground(this);
        } else {

            // Otherwise the load needs a live current activity whose class is not prevented, both
            // show permissions, and no pending system-dialog-or-share suppression; for example, a
            // prevented activity in front means no preload on this pause.
            if (currentActivity != null) {
                Activity curr_activity =
                        currentActivity.get();

                if (curr_activity != null) {
                    if (!(AppOpenAdConfig.getPreventedActivityList().contains(
                            curr_activity.getClass()))) {

                        if (AppOpenAdConfig.getCanShowOpenAd()) {
                            if (AppOpenAdConfig.getCanShowOpenAdAfterAd()) {
                                if (!AppOpenAdConfig.getPreventOpenAdForSystemDialogAndShare()) {
                                    loadAdOnForeground(this);
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        if (AppOpenAdConfig.getWantToShowLogOfOpenAd()) {
            OtpExtractor.logSection("ads_appopen onResume: start-------------------");
            OtpExtractor.logSection("ads_appOpen onResume: appOpenAdManager-------------------" + appOpenAdManager + "==" + wantMakeAppOpenAdManagerNull);

            OtpExtractor.logValue("ads_appopen onResume: isAdFree -> " + !AdConfig.isAdFree());

            OtpExtractor.logValue("ads_appopen onResume: OpenAdUtils.getOpenAdEnableInOnResume -> " + AppOpenAdConfig.getOpenAdEnableInOnResume());

            OtpExtractor.logValue("ads_appopen onResume: OpenAdUtils.getShowOpenAdAnyTime -> " + AppOpenAdConfig.getShowOpenAdAnyTime());
            OtpExtractor.logValue("ads_appopen onResume: OpenAdUtils.getOpenAdPreventedActivity -> " + AppOpenAdConfig.getPreventedActivityList());


            OtpExtractor.logValue("ads_appopen onResume: OpenAdUtils.getCanShowOpenAd -> " + AppOpenAdConfig.getCanShowOpenAd());
            OtpExtractor.logValue("ads_appopen onResume: OpenAdUtils.canShowOpenAdAfterAd -> " + AppOpenAdConfig.getCanShowOpenAdAfterAd());
            OtpExtractor.logValue("ads_appopen onResume: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> " + AppOpenAdConfig.getPreventOpenAdForSystemDialogAndShare());

            Activity activity = currentActivity != null ? currentActivity.get() : null;
            Class<?> activityClass = activity != null ? activity.getClass() : null;
            OtpExtractor.logValue("ads_appopen onResume: currentActivity -> " + activityClass);


            OtpExtractor.logSection("ads_appopen onResume: end-------------------");

        }

        DefaultLifecycleObserver.super.onResume(owner);

        // Only the process-wide owner counts; this observer is registered on it in onCreate, so
        // any other owner is ignored.
        if (!owner.equals(ProcessLifecycleOwner.Companion.get())) {
            return;
        }

        // Skips acting unless the process lifecycle has actually reached RESUMED.
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }

        // Each failing gate returns without showing, in this order: ad-free, feature off, no live
        // activity, prevented activity class, then the two show permissions.
        if (AdConfig.isAdFree()) {
            return;
        }

        if (!AppOpenAdConfig.getOpenAdEnableInOnResume()) {
            return;
        }

        if (currentActivity == null) {
            return;
        }
        Activity curr_activity =
                currentActivity.get();

        if (curr_activity == null) {
            return;
        }


        if (AppOpenAdConfig.getPreventedActivityList().contains(
                curr_activity.getClass())) {
            return;
        }

        if (!AppOpenAdConfig.getCanShowOpenAd()) {
            return;
        }

        if (!AppOpenAdConfig.getCanShowOpenAdAfterAd()) {
            return;
        }


        // The suppression flag is one-shot: a set flag skips exactly this resume and is cleared,
        // so the next resume may show.
        if (!AppOpenAdConfig.getShowOpenAdAnyTime()) {// if false
            if (AppOpenAdConfig.getPreventOpenAdForSystemDialogAndShare()) {
                AppOpenAdConfig.setPreventOpenAdForSystemDialogAndShare(false);
                return;
            } else {
                showAdOnResume(this);
            }

        } else {     // if true
            // Show-any-time bypasses only the suppression flag; all earlier gates still apply.
            showAdOnResume(this);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle is what makes onPause and onResume fire for the app as a
        // whole rather than per activity.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);


        // Privacy flags are applied off the main thread in a coroutine not tied to any lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacySettingsCoroutine(this, null));

        boolean disable_ads = AdConfig.isAdFree();

        boolean enable_open_ads =
                AppOpenAdConfig.getOpenAdEnableInOnResume();


        // Start-up creates the manager only when ads are on and resume open ads are enabled;
        // wantMakeAppOpenAdManagerNull is not consulted here.
        if (!disable_ads && enable_open_ads) {
            appOpenAdManager = new AppOpenAdManager();
        }
    }

    /**
     * Static helper that reads the instance fields directly and returns Unit so it fits a Kotlin
     * unit-returning function; it does nothing without an open-ad model, a live activity or a
     * manager.
     */
    public static Unit showAdOnResume(AppOpenApplication application) {

        if (AdConfig.getOpenAdModel() == null) {
            return Unit.INSTANCE;
        }
        if (application.currentActivity == null ||
                application.currentActivity.get() == null) {
            return Unit.INSTANCE;
        }

        FullScreenShowListener new_listener = application.fullScreenShowListener;

        if (new_listener == null) {
            // Fallback whose lambda just returns Unit, so the manager always receives a non-null
            // listener.
            new_listener = new FullScreenAdCallbackListener(() -> Unit.INSTANCE);
        }

        // The weak reference is read again, so the activity may have been collected since the
        // check above; the null test below covers that.
        Activity activity = application.currentActivity.get();
        AppOpenAdManager local_openAdManager = application.appOpenAdManager;

        if (activity != null && local_openAdManager != null) {
            local_openAdManager.showAdIfAvailable
                    (
                            activity,
                            false,
                            new_listener
                    );
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns early when an ad is already available, so a ready ad is not requested twice;
     * otherwise creates the manager lazily unless disallowed. Unlike the other helpers it loads
     * for the caller's activity, not the tracked one.
     */
    public static void loadAdIfNeeded(AppOpenApplication application, @NonNull Activity activity) {
        if (AdConfig.getOpenAdModel() == null) {
            return;
        }

        AppOpenAdManager _appOpenAdManager =
                application.appOpenAdManager;
        if (_appOpenAdManager != null && _appOpenAdManager.isAdAvailable()) {
            return;
        }

        if (application.appOpenAdManager == null && !application.wantMakeAppOpenAdManagerNull) {
            application.appOpenAdManager = new AppOpenAdManager();
        }

        AppOpenAdManager new_appOpenAdManager =
                application.appOpenAdManager;

        if (new_appOpenAdManager != null) {
            new_appOpenAdManager.loadOpenAd(activity, null);
        }


    }


    /**
     * Preload used by onPause; unlike loadAdIfNeeded it never creates a manager and does not check
     * isAdAvailable itself, and it needs a live tracked activity.
     */
    public static Unit loadAdOnForeground(AppOpenApplication application) {
        if (AdConfig.getOpenAdModel() == null) {
            return Unit.INSTANCE;
        }

        Activity activity =
                application.currentActivity != null ? application.currentActivity.get() : null;

        if (activity != null) {

            AppOpenAdManager new_appOpenAdManager =
                    application.appOpenAdManager;

            if (new_appOpenAdManager != null) {
                new_appOpenAdManager.loadOpenAd(activity, null);
            }

        }

        return Unit.INSTANCE;
    }

}
