package sms.app.messages.app.message.box.message.me.files;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A backup file that stands under a content Uri (a document in the folder the user picked):
 * open() removes that document, as PendingDownloadCleaner does for a plain path.
 */
public final class FileUriOpener {
    private final Context context;
    private final Uri uri;

    public FileUriOpener(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * False when no document can be made for the Uri or the provider does not delete it; the
     * document is gone only on true.
     */
    public final boolean open() {
        DocumentFile document = DocumentFile.fromSingleUri(context, uri);
        return document != null && document.delete();
    }
}
