package sms.app.messages.app.message.box.message.me.backup3;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * A base class for the backup activity that needs dependency injection.
 */
public abstract class InjectableBackupActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableBackupActivity() {
        // Injection is triggered through a listener once a context is available, not in the
        // constructor.
        addOnContextAvailableListener(new ActivityCallback(this, 5));
    }

    /*
     * Injects the activity's dependencies, only the first time it is called.
     */
    @Override
    public final void inject() {
        // The flag makes injection happen only once, even if inject is called again.
        if (!injected) {
            injected = true;
            Injectable activity = (Injectable) (generatedComponent());
                // This cast holds only when the subclass is BackupActivity; any other subclass
                // fails here.
                BackupActivity backupActivity = (BackupActivity) this;
                ((ActivityComponentImpl) activity).injectBackupActivity(backupActivity);

        }
    }
}
