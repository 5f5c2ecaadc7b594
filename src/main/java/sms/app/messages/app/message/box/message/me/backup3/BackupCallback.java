package sms.app.messages.app.message.box.message.me.backup3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Runs one of the backup screen's actions, chosen by index.
 */
public final class BackupCallback implements Function0 {
    public final int index;
    public final BackupActivity activity;

    public BackupCallback(BackupActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Invokes the action selected by the index.
     *
     * @return The result of the action.
     */
    @Override
    public final Object invoke() {
        // 0 requests a backup, 1 a restore, 2 starts a restore directly, and any other index
        // closes the activity.
        switch (index) {
            case 0:
                return BackupActivity.onBackupRequested(activity);
            case 1:
                return BackupActivity.onRestoreRequested(activity);
            case 2:
                activity.startRestore();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
