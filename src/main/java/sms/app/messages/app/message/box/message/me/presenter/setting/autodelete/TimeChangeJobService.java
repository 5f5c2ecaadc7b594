/*
 * Job that calls ConversationInfoCompanion.refresh with the application context on the calling
 * thread, then reports itself finished with no reschedule.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;

public final class TimeChangeJobService extends JobService {
    @Override
    public final boolean onStartJob(JobParameters jobParams) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ConversationInfoCompanion.refresh(applicationContext);
        jobFinished(jobParams, false);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParams) {
        // Returning true asks the system to reschedule the job if it is stopped before finishing.
        return true;
    }
}
