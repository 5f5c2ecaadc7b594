/*
 * Holds an array of files and an int index, both set once in the constructor and read through
 * getters.
 */
package sms.app.messages.app.message.box.message.me.files2;

import java.io.File;

public final class FileHolder {
    private File[] files;
    private int index;

    public FileHolder(File[] files, int index) {
        this.files = files;
        this.index = index;
    }

    public final File[] getFiles() {
        return files;
    }

    public final int getIndex() {
        return index;
    }
}
