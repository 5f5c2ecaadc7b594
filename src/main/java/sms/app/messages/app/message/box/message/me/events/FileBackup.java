/*
 * Event carrying a File together with a completion flag, both exposed through getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.io.File;

public final class FileBackup extends BaseEvent {

    private final File file;
    private final boolean isBackupCompleted;

    public FileBackup(File file) {
        this.file = file;
        // The only constructor hard-codes the final flag to true, so isBackupCompleted returns
        // true for every instance.
        this.isBackupCompleted = true;
    }

    public final File getFile() {
        return this.file;
    }

    public final boolean isBackupCompleted() {
        return this.isBackupCompleted;
    }
}
