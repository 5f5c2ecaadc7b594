package sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import androidx.lifecycle.LiveData;

/**
 * Thin wrapper that passes ids straight through to SmsRepository.
 */
public final class GalleryViewModel extends ViewModel {
    private final Context context;
    private final SmsRepository conversationRepository;

    public GalleryViewModel(Context context, SmsRepository conversationRepository) {
        this.context = context;
        this.conversationRepository = conversationRepository;
    }

    public static final Context getContext(GalleryViewModel galleryViewModel) {
        return galleryViewModel.context;
    }

    public static final MmsPart getMmsPart(GalleryViewModel galleryViewModel, long partId) {
        return galleryViewModel.conversationRepository.getMmsPart(partId);
    }

    public final LiveData getConversation(long threadId) {
        return this.conversationRepository.getMessageCountForThread(threadId);
    }

    /**
     * The result is a boxed Long, so unboxing it at the call site throws if the repository returns
     * null.
     */
    public final Long getThreadId(long messageId) {
        return this.conversationRepository.findThreadId(messageId);
    }

    /** The date of the message with content id [messageId] (the message owning a part), or null. */
    public final Long getMessageDate(long messageId) {
        sms.app.messages.app.message.box.message.base_module.model.Message message = this.conversationRepository.getLatestMessage(messageId);
        return message != null ? Long.valueOf(message.getDate()) : null;
    }

    /** The part with this id, for saving. */
    public final MmsPart getMediaPart(long partId) {
        return this.conversationRepository.getMmsPart(partId);
    }

    /** The date of the message owning the part, used in a saved file's name. */
    public final Long getMediaDate(long messageId) {
        return getMessageDate(messageId);
    }

    public final Context getAppContext() {
        return this.context;
    }

    /** Copies the part's content from the MMS store into [file]. */
    public final void saveFileContent(File file, MmsPart part) throws IOException {
        try (InputStream input = this.context.getContentResolver().openInputStream(part.getUri());
             OutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                throw new IOException("No content for " + part.getUri());
            }
            byte[] buffer = new byte[8192];
            for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                output.write(buffer, 0, read);
            }
        }
    }
}
