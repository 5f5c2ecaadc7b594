/*
 * Singleton helper that returns the context's no-backup files directory, throwing a Kotlin
 * null-check exception if the context or the directory is null.
 */
package sms.app.messages.app.message.box.message.me.work;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class NoBackupStorage {

    public static final NoBackupStorage instance = new NoBackupStorage();

    public final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File directory = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(directory, "context.noBackupFilesDir");
        return directory;
    }
}
