/*
 * Updates the backup screen's progress views from BackupProgress states, with the index choosing
 * the behaviour. Index 0 drives the progress bar for a running Progress state and shows or hides
 * the surrounding progress view for loading, completed and idle states, recording the completion
 * time in the activity's preferences. Any other index defers to BackupActivity.onStateChanged.
 * Instances are wrapped in FunctionObserver so they can be registered as lifecycle observers of
 * these states.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.backup2.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup2.CompletedState;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup2.LoadingState;
import sms.app.messages.app.message.box.message.me.backup2.Progress;
import sms.app.messages.app.message.box.message.me.viewbinding.ProgressMessageBinding;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Represents a callback that updates the UI based on the progress of a backup process.
 */
public final class BackupProgressAction implements Function1 {

    public final int index;
    public final ProgressMessageBinding progressMessageBinding;
    public final BackupActivity activity;

    public BackupProgressAction(ProgressMessageBinding progressMessageBinding, BackupActivity activity, int index) {
        this.index = index;
        this.progressMessageBinding = progressMessageBinding;
        this.activity = activity;
    }

    /**
     * Invokes the action to update the progress UI.
     *
     * @param progress The current progress state of the backup process.
     * @return The resulting Unit instance representing the completion of the action.
     */
    @Override
    public final Object invoke(Object progress) {
        // The cast throws ClassCastException if a value that is not a BackupProgress reaches this
        // action.
        BackupProgress state = (BackupProgress) progress;
        switch (index) {
            case 0:
                if (state instanceof Progress) {
                    Progress running = (Progress) state;
                    ProgressBar bar = progressMessageBinding.progressBar;
                    // Visible while indeterminate or once a maximum is known
                    bar.setVisibility(running.isIndeterminate() || running.getMax() > 0 ? View.VISIBLE : View.GONE);
                    bar.setIndeterminate(running.isIndeterminate());
                    // setMax runs before setProgress so the progress is clamped against the new
                    // maximum; for example, max 50 and progress 20 fill 40 percent of the bar.
                    bar.setMax(running.getMax());
                    bar.setProgress(running.getProgress());
                } else {
                    View view = progressMessageBinding.progress;
                    if (state instanceof LoadingState) {
                        view.setVisibility(View.VISIBLE);
                    } else if (state instanceof CompletedState) {
                        // Each CompletedState delivery writes the current time in milliseconds
                        // under previousBackupTime, so a repeated completion replaces the earlier
                        // time.
                        activity.getPrefs().putLong(System.currentTimeMillis(), "previousBackupTime");
                        view.setVisibility(View.VISIBLE);
                    } else if (state instanceof IdleProgress) {
                        view.setVisibility(View.GONE);
                    } else {
                        // Any other state type hides the view, the same as idle.
                        view.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            default:
                return BackupActivity.onStateChanged(progressMessageBinding, activity, state);
        }
    }
}
