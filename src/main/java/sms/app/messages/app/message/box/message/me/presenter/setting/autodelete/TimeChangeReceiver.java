package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Hands a change of the clock or the time zone (TIME_SET, TIMEZONE_CHANGED) on to
 * TimeChangeJobService, which schedules the auto-delete job again from the new time.
 */
public final class TimeChangeReceiver extends BroadcastReceiver {
    /** The time-change job's id, beside the auto-delete job's 8120235. */
    public static final int JOB_ID = 8120236;

    @Override
    public void onReceive(Context context, Intent intent) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // A deadline of 0 lets the job run at once. Scheduling under the same JOB_ID replaces a
        // pending one, so repeated broadcasts leave a single job.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, TimeChangeJobService.class))
                .setOverrideDeadline(0)
                .build());
    }
}
