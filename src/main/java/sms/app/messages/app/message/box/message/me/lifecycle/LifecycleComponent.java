package sms.app.messages.app.message.box.message.me.lifecycle;

import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Generated member injector of the backup screen.
 */
public interface LifecycleComponent {
    /**
     * Fills the injected members of the given backup screen.
     */
    void injectBackupActivity(BackupActivity activity);
}
