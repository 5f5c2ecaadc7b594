/*
 * Routes clicks on the backup screen to one of five actions, picked by the index fixed at
 * construction, so one listener class can serve several buttons; only index 1 logs an analytics
 * event before acting.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Handles clicks on the backup screen, the action chosen by index.
 */
public final class BackupClickListener implements View.OnClickListener {
    public final int index;
    public final BackupActivity activity;

    public BackupClickListener(BackupActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * onClick update activity through other method base on index.
     *
     * @param v view was selected
     */
    @Override
    public final void onClick(View v) {
        // Index 0 asks the activity to check permission, 1 starts a restore, 2 loads the backup
        // files in a coroutine, 3 starts a backup through the backup manager, and any other value,
        // such as 4 or -1, falls to onBackupClick.
        switch (index){
            case 0:
                BackupActivity.checkPermission(activity);
                break;
            case 1:
                AppUtils.logEvent(null, "bckup_rest_restore");
                activity.startRestore();
                break;
            case 2:
                // The coroutine gets a null continuation and runs as a new job on the scope from
                // getIoScope; it hands its result on to the main scope itself.
                BuildersKt.launch(AppUtils2.getIoScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupLoadCoroutine(activity, null));
                break;
            case 3:
                activity.getBackupManager().startBackup();
                break;
            default:
                BackupActivity.onBackupClick(activity);
                break;
        }
    }
}
