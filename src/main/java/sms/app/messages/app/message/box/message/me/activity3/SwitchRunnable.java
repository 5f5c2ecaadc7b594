/*
 * Runs one deferred action on a single target object, chosen by kind at construction, so one
 * Runnable class can be posted to handlers and executors from many call sites. Each case casts
 * target to its own type and calls one method on it or with it. Kinds 0 to 28 each have a case,
 * and every other value falls to the default. Two cases wrap their call in an ErrorLogger guard so
 * failures are logged, not thrown.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.exoplayer2.ui.b;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.facebook.login.DeviceAuthDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import sms.app.messages.app.message.box.message.me.activityutils.ActivityUtils;
import sms.app.messages.app.message.box.message.me.activityutils.PermissionRequester;
import sms.app.messages.app.message.box.message.me.alarms.AlarmReceiver;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks3.TransitionHelper;
import sms.app.messages.app.message.box.message.me.config.ConfigLoader;
import sms.app.messages.app.message.box.message.me.deeplinks.DeepLinkHandler;
import sms.app.messages.app.message.box.message.me.deferred.DeferredTaskHandler;
import sms.app.messages.app.message.box.message.me.analytics2.DispatcherImpl;
import sms.app.messages.app.message.box.message.me.errors.ErrorLogger;
import sms.app.messages.app.message.box.message.me.jobs.JobCompletionHandler;
import sms.app.messages.app.message.box.message.me.loading.StreamHelper;
import sms.app.messages.app.message.box.message.me.loading.ThreadPoolHolder;
import sms.app.messages.app.message.box.message.me.modules.ModuleInitializer;
import sms.app.messages.app.message.box.message.me.push.PushManager;
import sms.app.messages.app.message.box.message.me.push.ReflectiveWrapper;
import sms.app.messages.app.message.box.message.me.state.StateHolder;
import sms.app.messages.app.message.box.message.me.support3.InvalidationTracker;

// Runs one of several tasks on its target, chosen by kind.
public final class SwitchRunnable implements Runnable {

    /**
     * Selects the case in run; the target passed with it must be the type that case casts to,
     * otherwise run throws ClassCastException when it executes, not at construction.
     */
    public final int kind;

    /**
     * Cases that check it with checkNotNullParameter reject null before making their call.
     */
    public final Object target;

    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHelper.runDeferred((ActivityHelper) this.target);
                return;
            case 1:
                LifecycleHelper.runDeferred((LifecycleHelper) this.target);
                return;
            case 2:
                WorkerHelper.runDeferred((WorkerHelper) this.target);
                return;
            case 3:
                Activity activity2 = (Activity) this.target;
                int i = PermissionRequester.requestCode;
                // The activity is left alone when it is already finishing; otherwise
                // ActivityUtils.tryRecreate gets the first attempt, and recreate runs only when
                // that returns false.
                if (!activity2.isFinishing() && !ActivityUtils.tryRecreate(activity2)) {
                    activity2.recreate();
                    return;
                }
                return;
            case 4:
                ArrayList arrayList2 = (ArrayList) this.target;
                Intrinsics.checkNotNullParameter(arrayList2, "$transitioningViews");
                TransitionHelper.setViewsVisibility(4, arrayList2);
                return;
            case 5:
                Fragment.HISPj7KHQ7((Fragment) this.target);
                return;
            case 6:
                InvalidationTracker.runInvalidation((InvalidationTracker) this.target);
                return;
            case 7:
                CoroutineWorker.HISPj7KHQ7((CoroutineWorker) this.target);
                return;
            case 8:
                ConstraintTrackingWorker.Wja3o2vx62((ConstraintTrackingWorker) this.target);
                return;
            case 9:
                JobCompletionHandler jobCompletionHandler = (JobCompletionHandler) this.target;
                Intrinsics.checkNotNullParameter(jobCompletionHandler, "$job");
                jobCompletionHandler.cancel(null);
                return;
            case 10:
                InputStream inputStream = (InputStream) this.target;
                int i2 = StreamHelper.STATUS;
                sms.app.messages.app.message.box.message.me.streams.StreamUtils.closeStream(inputStream);
                return;
            case 11:
                ThreadPoolHolder threadPoolHolder = (ThreadPoolHolder) this.target;
                ExecutorService executorService = ThreadPoolHolder.EXECUTOR;
                threadPoolHolder.runTask();
                return;
            case 12:
                AppLovinFullscreenActivity.HISPj7KHQ7((AppLovinFullscreenActivity) this.target);
                return;
            case 13:
                b.Wja3o2vx62((b) this.target);
                return;
            case 14:
                MessagingServiceImpl.HISPj7KHQ7((AppLovinCommunicatorMessage) this.target);
                return;
            case 15:
                MaxNativeAdView.Wja3o2vx62((MaxNativeAdView) this.target);
                return;
            case 16:
                MaxAdPlacer.Wja3o2vx62((MaxAdPlacer) this.target);
                return;
            case 17:
                com.facebook.appevents.OooOOO reason = (com.facebook.appevents.OooOOO) this.target;
                int i3 = com.facebook.appevents.OyIbF7L6XB.HISPj7KHQ7;
                // When ErrorLogger reports the class disabled the call is skipped entirely;
                // otherwise any Throwable from it, errors included, is caught and logged against
                // the same class, so it never reaches the thread running this runnable.
                if (!ErrorLogger.isDisabled(com.facebook.appevents.OyIbF7L6XB.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        com.facebook.appevents.OyIbF7L6XB.SJowARcXwM(reason);
                        return;
                    } catch (Throwable th) {
                        ErrorLogger.logError(com.facebook.appevents.OyIbF7L6XB.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                DeepLinkHandler.handle((com.facebook.o0ooOOo) this.target);
                return;
            case 19:
                PushManager.process((String) this.target);
                return;
            case 20:
                ReflectiveWrapper reflectiveWrapper = (ReflectiveWrapper) this.target;
                com.facebook.appevents.OooO0O0 appEvents = ReflectiveWrapper.APP_EVENTS;
                // Same guard as the app-events case, keyed on ReflectiveWrapper: skipped when
                // disabled, and any Throwable from execute is logged rather than thrown.
                if (!ErrorLogger.isDisabled(ReflectiveWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reflectiveWrapper, "this$0");
                        reflectiveWrapper.execute();
                        return;
                    } catch (Throwable th2) {
                        ErrorLogger.logError(ReflectiveWrapper.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                ConfigLoader.load((ConfigLoader) this.target);
                return;
            case 22:
                com.facebook.internal.OooOOO0.OooOO0o((com.facebook.internal.OooOOO0) this.target);
                return;
            case 23:
                com.facebook.internal.OooOo00 entry = (com.facebook.internal.OooOo00) this.target;
                int i4 = com.facebook.internal.Oooo000.HISPj7KHQ7;
                // getClass acts as a null check on entry: a null target throws
                // NullPointerException here, before the lookup.
                entry.getClass();
                com.facebook.internal.OooOo lookup = com.facebook.internal.OooOo.HISPj7KHQ7;
                // The boolean that OooOo.eyd3OXAZgV returns for the entry's Wja3o2vx62 value is
                // passed straight to Wja3o2vx62 on the entry's HISPj7KHQ7 field.
                boolean result = com.facebook.internal.OooOo.eyd3OXAZgV(entry.Wja3o2vx62);
                entry.HISPj7KHQ7.Wja3o2vx62(result);
                return;
            case 24:
                com.facebook.appevents.OooOO0O logger = (com.facebook.appevents.OooOO0O) this.target;
                com.facebook.internal.o00O0O internalInstance = com.facebook.internal.o00O0O.HISPj7KHQ7;
                logger.getClass();
                return;
            case 25:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                int i5 = DeviceAuthDialog.OooOo00;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.OooO0OO();
                return;
            case 26:
                DeferredTaskHandler.execute((DeferredTaskHandler) this.target);
                return;
            case 27:
                StateHolder stateHolder = (StateHolder) this.target;
                int i6 = AlarmReceiver.DEFAULT_CODE;
                stateHolder.apply();
                return;
            case 28:
                DispatcherImpl.dispatchPending((DispatcherImpl) this.target);
                return;
            // Reached for kind 29 and above and for negative kinds, so a mistyped kind ends here
            // and fails the cast unless target is a ModuleInitializer.
            default:
                ModuleInitializer.initialize((ModuleInitializer) this.target);
                return;
        }
    }
}
