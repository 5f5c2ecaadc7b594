/*
 * Zero-argument callback run from the settings screen. Depending on its mode it either cancels the
 * scheduled auto-delete job and hides the loading dialog, or shows a progress dialog and schedules
 * that job. In both cases it then resumes a waiting coroutine continuation with true. The activity
 * supplies the context, the progress string and the deleteOldMessages field checked on the
 * scheduling path.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.app.job.JobScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;

public final class DeleteOldMessagesTask implements Function0 {
    public final int mode;
    public final SettingsActivity activity;
    public final CancellableContinuation continuation;

    /**
     * invoke resumes this continuation, so each task instance serves a single suspended caller.
     */
    public DeleteOldMessagesTask(int mode, SettingsActivity activity, CancellableContinuationImpl cancellableContinuation) {
        this.mode = mode;
        this.activity = activity;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        int i;
        // Mode 0 cancels the auto-delete job; other modes start deleting old messages.
        if (this.mode == 0) {
            // The flag is only ever 1 or 0, so the two branches below cover every mode value.
            i = 1;
        } else {
            i = 0;
        }
        SettingsActivity settingsActivity = this.activity;
        if (i == 1) {
            int i2 = AutoDeleteService.STATE_ID;
            Intrinsics.checkNotNullParameter(settingsActivity, "context");
            Object systemService = ContextCompat.getSystemService(settingsActivity, JobScheduler.class);
            // A missing scheduler service throws here rather than at the cancel call. JobScheduler
            // then drops only the pending job whose id equals the number passed to cancel.
            Intrinsics.checkNotNull(systemService);
            ((JobScheduler) systemService).cancel(8120235);
            LoadingDialogs.hideLoading();
        } else {
            if (i != 0) {
                throw new NoWhenBranchMatchedException();
            }
            LoadingDialogs.showLoading(settingsActivity, settingsActivity.getString(R.string.delete_old_msg_progress_msg));
            int i2 = AutoDeleteService.STATE_ID;
            // The loading dialog shown above stays open on this path; nothing here hides it.
            ConversationInfoCompanion.scheduleJob(settingsActivity);
            // If the activity's deleteOldMessages field is unset, an uninitialized-property
            // exception is thrown before the resume below, so the waiting caller is never resumed.
            if (settingsActivity.deleteOldMessages == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteOldMessages");
                throw null;
            }
        }
        // Both branches reach this point, so a caller that gets a result always receives true.
        this.continuation.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
