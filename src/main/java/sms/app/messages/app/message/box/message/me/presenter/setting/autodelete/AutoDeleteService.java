package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete;

import android.app.job.JobParameters;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteAction;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteDeps;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteServiceBase;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Job service for auto-deleting old messages; both fields must be injected before any callback
 * runs, or the access throws.
 */
public final class AutoDeleteService extends AutoDeleteServiceBase {

    public static final int DEFAULT_STATE = 0;

    private static final int JobId = 8120235;
    public AppPreference appPrefs;
    public AutoDeleteDeps deleteOldMessages;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppPreference appPrefs = this.appPrefs;
        if (appPrefs != null) {
            appPrefs.putBoolean("autoDeleteServiceStop", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
            throw null;
        }
    }

    @Override
    public final boolean onStartJob(JobParameters jobParams) {
        AutoDeleteDeps autoDeleteDeps = this.deleteOldMessages;
        if (autoDeleteDeps != null) {
            // The delete work is launched in a background scope and is not awaited, so the job is
            // reported finished while deletion may still be running.
            CoroutineUtils.launch(AppUtils2.getBackgroundScope(), null, new AutoDeleteAction(autoDeleteDeps, null), 3);
            // Passing false means the job is not rescheduled by the system after this run.
            jobFinished(jobParams, false);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deleteOldMessages");
        throw null;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParams) {
        LoadingDialogs.dismissAll();
        AppPreference appPrefs = this.appPrefs;
        if (appPrefs != null) {
            appPrefs.putBoolean("autoDeleteServiceStop", false);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
