/*
 * Per-row callback that turns one conversation cursor row into a Conversation, fills it in, and
 * saves and reports it if it qualifies. Message count, snippet and date come from countsById.
 * Archived, blocked, pinned, name and block reason are carried over from the matching entry in
 * existingById, and recipients are picked by id from the shared recipient list. When no snippet is
 * known, the latest message is queried and a snippet is derived from its body or from the type of
 * its last MMS part. A qualifying conversation is saved through the manager's repository, added to
 * results and passed to onConversation, in that order.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.actions.MessageQuery;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.cursor.MessageFields;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import kotlin.Triple;

public final class ConversationLoader implements Function1 {
    /**
     * When true, the per-conversation task is not handed to AppUtils2.execute.
     */
    public final boolean skipSync;
    public final MessageSyncManager component;
    /**
     * Maps a conversation id to a Triple of message count, snippet and date; an id missing here
     * counts as having no messages.
     */
    public final Map countsById;
    /**
     * Maps a conversation id to the previously stored conversation whose user-set flags and name
     * are kept.
     */
    public final Map existingById;
    public final Function1 onConversation;
    public final ArrayList recipients;
    /**
     * Collects every conversation that passed the final check, in cursor order.
     */
    public final ArrayList results;

    public ConversationLoader(MessageSyncManager component, ArrayList results, Function1 onConversation, LinkedHashMap countsById, LinkedHashMap existingById, ArrayList recipients, boolean skipSync) {
        this.component = component;
        this.results = results;
        this.onConversation = onConversation;
        this.countsById = countsById;
        this.existingById = existingById;
        this.recipients = recipients;
        this.skipSync = skipSync;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        MessageSyncManager manager = this.component;
        Conversation conversation = (Conversation) ((ConversationCursorMapper) MessageSyncManager.getCursorToConversation(manager)).map(cursor);
        Long id = conversation.getId();
        // count, snippet and date of the conversation
        Triple counts = (Triple) this.countsById.get(id);
        // A missing entry becomes zero messages, an empty snippet and date 0, so the conversation
        // skips the whole fill-in block and then fails the save check below.
        if (counts == null) {
            counts = new Triple(0, "", 0L);
        }
        conversation.setMessageCount(((Number) counts.getFirst()).intValue());
        // Only conversations with messages get a snippet, date, carried-over flags, recipients and
        // the sync task; the rest are still mapped but never saved.
        if (((Number) counts.getFirst()).intValue() > 0) {
            conversation.setSnippet((String) counts.getSecond());
            conversation.setDate(((Number) counts.getThird()).longValue());
            Conversation existing = (Conversation) this.existingById.get(conversation.getId());
            // Without an earlier copy, the flags and name stay as the cursor mapper set them.
            if (existing != null) {
                conversation.setArchived(existing.getArchived());
                conversation.setBlocked(existing.getBlocked());
                conversation.setPinned(existing.getPinned());
                conversation.setName(existing.getName());
                conversation.setBlockReason(existing.getBlockReason());
            }
            ArrayList matched = new ArrayList();
            Iterator iterator = this.recipients.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Recipient recipient = (Recipient) next;
                // A recipient is kept when its id is among the conversation's recipient ids; the
                // order follows the shared recipient list, not the ids.
                if (conversation.getRecipientsIds().contains(recipient.getId())) {
                    matched.add(next);
                }
            }
            ArrayList conversationRecipients = new ArrayList(matched);
            conversation.setRecipients(conversationRecipients.isEmpty() ? new ArrayList() : conversationRecipients);
            // An empty snippet from countsById triggers a lookup of the latest message. If none is
            // found, the snippet stays empty and the conversation is not saved.
            if (conversation.getSnippet().length() == 0) {
                MessageFields messageFields = MessageSyncManager.getCursorToSingleMessage(manager);
                long conversationId = conversation.getId();
                Cursor messageCursor = ((MessageQuery) messageFields).queryLatestMessage(conversationId);
                if (messageCursor != null) {
                    try {
                        // Only the first row of the latest-message cursor is read, and an empty
                        // cursor leaves the snippet and last message untouched.
                        if (messageCursor.moveToFirst()) {
                            MessageFields fields = MessageSyncManager.getCursorToSingleMessage(manager);
                            MessageCursorReader reader = new MessageCursorReader(messageCursor);
                            Message message = ((MessageQuery) fields).buildMessage(messageCursor, reader);
                            if (message.isMms()) {
                                try {
                                    // Parts of this MMS are matched on their mid column, and
                                    // moveToLast makes the last returned part row the one that
                                    // decides the snippet.
                                    Cursor partCursor = MessageSyncManager.getContentResolver(manager)
                                            .query(Uri.parse("content://mms/part"), null,
                                            "mid = " + message.getContentId(), null, null);
                                    if (partCursor != null) {
                                        if (partCursor.moveToLast()) {
                                            String contentType = partCursor.getString(partCursor.getColumnIndexOrThrow("ct"));
                                            String data = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"));
                                            String snippet;
                                            // Plain text is read through readPartText by part id
                                            // when the part has a _data value, and otherwise from
                                            // the inline text column.
                                            if (Intrinsics.areEqual(contentType, "text/plain")) {
                                                if (data != null) {
                                                    String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                    snippet = MessageSyncManager.readPartText(manager, partId);
                                                } else {
                                                    snippet = partCursor.getString(partCursor.getColumnIndexOrThrow("text"));
                                                }
                                            } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                                snippet = "Contact card";
                                            } else if (StringsKt.startsWith(contentType, "image", false)) {
                                                snippet = "Photo";
                                            } else if (StringsKt.startsWith(contentType, "video", false)) {
                                                snippet = "Video";
                                            } else if (StringsKt.startsWith(contentType, "audio", false)) {
                                                snippet = "Audio clip";
                                            } else if (StringsKt.startsWith(contentType, "application/text", false)) {
                                                String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                snippet = MessageSyncManager.readPartText(manager, partId);
                                            } else if (StringsKt.startsWith(contentType, "application/pdf", false)) {
                                                snippet = "Pdf";
                                            } else if (StringsKt.startsWith(contentType, "application/msword", false)
                                                    || StringsKt.startsWith(contentType,
                                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                                    false)) {
                                                snippet = "Doc";
                                            } else if (StringsKt.startsWith(contentType, "application/vnd.ms-powerpoint", false)
                                                    || StringsKt.startsWith(contentType,
                                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                                    false)) {
                                                snippet = "Presentation";
                                            } else if (StringsKt.startsWith(contentType, "application/vnd.ms-excel", false)
                                                    || StringsKt.startsWith(contentType,
                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                                    false)) {
                                                snippet = "Sheet";
                                            } else if (Intrinsics.areEqual(contentType, "binary/octet-stream")) {
                                                snippet = "APK";
                                            } else if (Intrinsics.areEqual(contentType, "application/html")) {
                                                snippet = "HTML";
                                            } else {
                                                // An unrecognised type keeps the current snippet,
                                                // which is empty on this path, so such a
                                                // conversation then fails the save check.
                                                snippet = conversation.getSnippet();
                                            }
                                            conversation.setSnippet(snippet);
                                        }
                                        partCursor.close();
                                    }
                                } catch (Exception e) {
                                    System.out.print((Object) e.getMessage());
                                }
                            } else {
                                // An SMS takes its snippet straight from the message body.
                                conversation.setSnippet(message.getBody());
                            }
                            conversation.setLastMessage(message);
                        }
                    } catch (Throwable e) {
                        // closeFinally closes the cursor with the failure attached, and the
                        // failure is then rethrown to the caller of invoke.
                        CloseableKt.closeFinally(messageCursor, e);
                        throw e;
                    }
                    // On the normal path the latest-message cursor is closed once reading is done.
                    CloseableKt.closeFinally(messageCursor, null);
                }
            }
            if (!this.skipSync) {
                // The task is handed off before the save check below, so it is also started for
                // conversations that end up unsaved.
                AppUtils2.execute(new SwitchedFunction0(4, conversation, manager), true);
            }
        }
        // A conversation is saved only when it has messages, at least one recipient id and a
        // non-empty snippet.
        if (conversation.getMessageCount() > 0 && !conversation.getRecipientsIds().isEmpty()
                && conversation.getSnippet().length() > 0) {
            List titleParts = StringsKt.split(conversation.getTitle(), new String[]{","}, false, 0);
            // One recipient with a comma-separated title of two or more parts, e.g. "A,B", marks
            // the conversation as a short code.
            if (conversation.getRecipients().size() == 1 && !titleParts.isEmpty() && titleParts.size() > 1) {
                conversation.setShortCode(true);
            }
            // The conversation is saved first and then recorded and reported, so onConversation
            // only sees conversations already handed to the repository.
            MessageSyncManager.getConversationRepository(manager).saveConversation(conversation);
            this.results.add(conversation);
            this.onConversation.invoke(conversation);
        }
        return Unit.INSTANCE;
    }
}
