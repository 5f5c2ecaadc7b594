package sms.app.messages.app.message.box.message.me.coroutines;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup2.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup2.BackupState;
import sms.app.messages.app.message.box.message.me.backup2.CompletedState;
import sms.app.messages.app.message.box.message.me.backup2.LoadingState;
import sms.app.messages.app.message.box.message.me.backup2.Progress;
import sms.app.messages.app.message.box.message.me.backup2.ProgressUpdate;

/**
 * Text for the states of a backup or restore, as the restore notification shows them.
 */
public final class LangUtils {
    private LangUtils() {
    }

    public static String progressLabel(BackupProgress state, Context context) {
        if (state instanceof Progress) {
            Progress running = (Progress) state;
            return context.getString(R.string.backup_state_running, running.getProgress(), running.getMax());
        } else if (state instanceof ProgressUpdate) {
            return context.getString(R.string.backup_state_reading);
        } else if (state instanceof BackupState) {
            return context.getString(R.string.backup_state_saving);
        } else if (state instanceof LoadingState) {
            return context.getString(R.string.backup_state_syncing);
        } else if (state instanceof CompletedState) {
            return context.getString(R.string.backup_state_done);
        }
        return "";
    }
}
