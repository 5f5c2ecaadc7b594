/*
 * Job service that launches the DeleteOldMessagesLambda coroutine over the injected
 * DeleteOldMessagesTask and records in preferences whether the job was stopped. onStopJob
 * dismisses loading dialogs and stores autoDeleteServiceStop as false, while onDestroy stores it
 * as true. Both public fields must be set before these callbacks run; otherwise the callback
 * throws UninitializedPropertyAccessException naming the missing field.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete;

import android.app.job.JobParameters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.autodeletesim.DeleteOldMessagesLambda;
import sms.app.messages.app.message.box.message.me.autodeletesim.DeleteOldMessagesTask;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteServiceBase;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class AutoDeleteService extends AutoDeleteServiceBase {

    public static final int DEFAULT_STATE = 0;
    public static final int STATE_ID = 0;

    private static final int JobId = 8120235;
    public AppPreference appPrefs;
    /**
     * Set from outside before onStartJob; the coroutine receives this object, not the service.
     */
    public DeleteOldMessagesTask deleteOldMessages;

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
        DeleteOldMessagesTask autoDeleteDeps = this.deleteOldMessages;
        if (autoDeleteDeps != null) {
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteOldMessagesLambda(autoDeleteDeps, null));
            // The job is reported finished right after the launch, without waiting for the
            // coroutine, and false asks for no reschedule, so the work may still be running when
            // the system considers the job done.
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
            // Reaching this line means the job ended early, which is the opposite of the value
            // onDestroy writes.
            appPrefs.putBoolean("autoDeleteServiceStop", false);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
        throw null;
    }
}
