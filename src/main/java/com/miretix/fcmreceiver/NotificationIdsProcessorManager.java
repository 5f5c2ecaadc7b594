/*
 * WorkManager task that clears every entry in the "processed_notifications" shared-preferences
 * file and then sets the "isTimeOut" flag in PreferenceStore back to false. Any exception is
 * logged and reported as a failure.
 */
package com.miretix.fcmreceiver;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import sms.app.messages.app.message.box.message.me.args.PreferenceStore;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

public class NotificationIdsProcessorManager extends Worker {
    public final Context appContext;


    public NotificationIdsProcessorManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;

    }


    @Override
    public final ListenableWorker.Result doWork() {
        Context appContext1 = appContext;
        try {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(appContext1);
            SharedPreferences.Editor editor = appContext1.getSharedPreferences("processed_notifications", Context.MODE_PRIVATE).edit();
            editor.clear();
            // apply() commits the cleared map in memory at once but writes it to disk
            // asynchronously, so success may be returned before the write finishes.
            editor.apply();
            preferenceStore.putBoolean("isTimeOut", false);
            return ListenableWorker.Result.success();
        } catch (Exception ex) {
            CursorUtil.logError(appContext1, ex.toString(), "NotificationIdsProcessorManager", "doWork");
            // Failure tells WorkManager not to retry this run.
            return new ListenableWorker.Result.Failure();
        }
    }
}
