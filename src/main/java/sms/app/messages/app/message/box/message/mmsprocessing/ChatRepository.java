/*
 * Brings sent or updated MMS into the local store and exposes its dependencies to helper classes.
 * The three public sync methods all end in one call on the sync manager, which is given a
 * MessageSentHandler built from this repository, the message id, the context and the callback.
 * That handler and other helpers reach the private fields through the static accessors, several of
 * which return the same field under two names. readMmsText reads the text of one MMS part straight
 * from the provider.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;
import sms.app.messages.app.message.box.message.me.cursor.MessageStatus;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;
import sms.app.messages.app.message.box.message.me.chatlimit.ChatLimitMarker;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class ChatRepository {
    private final Context context;
    private final SmsRepository conversationRepository;
    private final MessageListener syncRepository;
    private final MessageType cursorToConversation;
    private final MessageStatus cursorToRecipient;
    /**
     * The only constructor argument with no null check, so this field, and both accessors that
     * return it, may be null.
     */
    private final PhoneNumberHelper phoneNumberUtils;
    private final MessageErrorType activeConversationManager;
    private final ChatLimitMarker updateBadge;

    public ChatRepository(Context context, SmsRepository conversationRepository, MessageListener syncRepository, MessageType cursorToConversation, MessageStatus cursorToRecipient, PhoneNumberHelper phoneNumberUtils, MessageErrorType activeConversationManager, ChatLimitMarker updateBadge) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.syncRepository = syncRepository;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberUtils;
        this.activeConversationManager = activeConversationManager;
        this.updateBadge = updateBadge;
    }

    /**
     * The static getters come in pairs for most fields: getLocalStore, getActiveThreadHolder,
     * getAddressUtils, getConversationCursorMapper and getRecipientCursorMapper return the same
     * objects as the longer-named getters.
     */
    public static final MessageStatus getCursorToRecipient(ChatRepository chatRepository) {
        return chatRepository.cursorToRecipient;
    }

    public static final MessageType getCursorToConversation(ChatRepository chatRepository) {
        return chatRepository.cursorToConversation;
    }

    public static final MessageErrorType getActiveConversationManager(ChatRepository chatRepository) {
        return chatRepository.activeConversationManager;
    }

    // Reads the text of an MMS part; on a read error the text read so far is returned
    public static final String readMmsText(ChatRepository chatRepository, String str) {
        InputStream inputStream = null;
        Uri parse = Uri.parse("content://mms/part/".concat(str));
        StringBuilder sb = new StringBuilder();
        try {
            inputStream = chatRepository.context.getContentResolver().openInputStream(parse);
            // A null stream leaves the builder empty, so the method returns an empty string
            // instead of failing.
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The text is copied character by character, so line breaks in the part are kept.
                for (int readChar = bufferedReader.read(); readChar != -1; readChar = bufferedReader.read()) {
                    sb.append((char) readChar);
                }
            }
        } catch (IOException ignored) {
        } finally {
            // The stream is closed even after a read error; only IOException is caught, so any
            // other exception still propagates after the close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignoredOnClose) {
                }
            }
        }
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public static final ChatLimitMarker getUpdateBadge(ChatRepository chatRepository) {
        return chatRepository.updateBadge;
    }

    public static final Context getContext(ChatRepository chatRepository) {
        return chatRepository.context;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(ChatRepository chatRepository) {
        return chatRepository.phoneNumberUtils;
    }

    public static final SmsRepository getConversationRepository(ChatRepository chatRepository) {
        return chatRepository.conversationRepository;
    }

    /**
     * syncRepository is cast to MessageSyncManager, so any other MessageListener passed to the
     * constructor throws ClassCastException here.
     */
    public final void syncSentMessage(Context context, Uri uri, long j, List addresses, Function0 function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        ((MessageSyncManager) this.syncRepository).syncMessage(uri, addresses, new MessageSentHandler(this, j, context, function0));
    }

    public static final SmsRepository getLocalStore(ChatRepository chatRepository) {
        return chatRepository.conversationRepository;
    }

    public static final MessageErrorType getActiveThreadHolder(ChatRepository chatRepository) {
        return chatRepository.activeConversationManager;
    }

    public static final PhoneNumberHelper getAddressUtils(ChatRepository chatRepository) {
        return chatRepository.phoneNumberUtils;
    }

    public static final MessageType getConversationCursorMapper(ChatRepository chatRepository) {
        return chatRepository.cursorToConversation;
    }

    public static final MessageStatus getRecipientCursorMapper(ChatRepository chatRepository) {
        return chatRepository.cursorToRecipient;
    }

    /**
     * A plain alias of readMmsText with the same result for the same part id.
     */
    public static final String readTextPart(ChatRepository chatRepository, String partId) {
        return readMmsText(chatRepository, partId);
    }

    /**
     * Syncs a sent or updated MMS at uri into the local store; onDone runs after the save.
     */
    public final void syncMms(Context context, Uri uri, long messageId, List addresses, Function0 onDone) {
        // Delegates with its arguments unchanged, so it behaves exactly like syncSentMessage.
        syncSentMessage(context, uri, messageId, addresses, onDone);
    }

    /**
     * Identical to syncMms; all three entry points perform the same sync.
     */
    public final void processMessage(Context context, Uri uri, long messageId, List addresses, Function0 onDone) {
        syncSentMessage(context, uri, messageId, addresses, onDone);
    }
}
