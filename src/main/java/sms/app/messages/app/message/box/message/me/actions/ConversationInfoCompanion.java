package sms.app.messages.app.message.box.message.me.actions;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;

/**
 * Type of the screens' companion objects (HomeActivity, ConversationInfoActivity,
 * MessagesBubbleActivity). Its static helpers schedule the auto-delete job (id 8120235, the id
 * DeleteOldMessagesTask cancels).
 */
public class ConversationInfoCompanion {
    /**
     * This value must stay equal to the id DeleteOldMessagesTask cancels; with a different id,
     * that cancel would not reach the job scheduled here.
     */
    public static final int AUTO_DELETE_JOB_ID = 8120235;

    /** True while a message sync runs (HomeActivity keeps the flag). */
    public boolean isSyncing() {
        return HomeActivity.isSyncInProgress();
    }

    /** Schedules AutoDeleteService to run once a day. */
    public static void scheduleJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo jobInfo = new JobInfo.Builder(AUTO_DELETE_JOB_ID, new ComponentName(context, AutoDeleteService.class))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .build();
        // Scheduling with an id already in use replaces the earlier job, so repeated calls still
        // leave a single daily job.
        scheduler.schedule(jobInfo);
    }

    /** Schedules the auto-delete job again (after a time change): the old schedule is dropped. */
    public static void refresh(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancel first so the new job starts a fresh one-day period from now rather than keeping
        // the old one.
        scheduler.cancel(AUTO_DELETE_JOB_ID);
        scheduleJob(context);
    }
}
