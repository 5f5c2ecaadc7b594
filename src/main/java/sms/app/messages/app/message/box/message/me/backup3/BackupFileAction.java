package sms.app.messages.app.message.box.message.me.backup3;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Passes a backup file to one of the backup screen's handlers, chosen by index.
 */
public final class BackupFileAction implements Function1 {
    public final int index;
    public final BackupActivity activity;

    public BackupFileAction(BackupActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Invokes the handler selected by the index.
     *
     * @return The result of the handler.
     */
    @Override
    public final Object invoke(Object imgBackupFile) {
        BackupFile file = (BackupFile) imgBackupFile;
        // index 0 treats the file as selected; every other index treats it as removed.
        switch (index) {
            case 0:
                return BackupActivity.onBackupFileSelected(activity, file);
            default:
                return BackupActivity.onBackupFileRemoved(activity, file);
        }
    }
}
