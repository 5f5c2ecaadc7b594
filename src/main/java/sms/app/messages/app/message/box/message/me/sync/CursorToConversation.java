/*
 * Turns each row of a conversations cursor into a Conversation and sorts it into one of several
 * caller-supplied lists. The class is a Function1 called once per row, and every list and the
 * summary map are shared with the caller and changed in place, so results build up across rows.
 * Each row first removes its id from unseenIds, then looks up that thread's summary triple of
 * message count, snippet and date. Excluded threads, and threads with no positive count, take a
 * draft path that builds a conversation from the summary only when a differing non-empty draft
 * exists and stores it in output; otherwise zero-count threads go to emptyThreadIds. Other threads
 * are built from the row's own snippet and date and go to groupResults when they have messages,
 * recipient ids and a snippet. Both paths resolve recipients, fall back to the latest message or
 * its last MMS part for a blank snippet, and pass the conversation to callback before storing it.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.backup.ConversationNew;
import kotlin.Triple;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.actions.MessageQuery;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.cursor.MessageFields;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;

// Maps one row of the conversations cursor to a Conversation and sorts it into the result lists.
public final class CursorToConversation implements Function1 {
    /**
     * Per-thread summary keyed by thread id, read as a Triple whose first item is the message
     * count, second a snippet and third a date; a missing id is treated as Triple(0, "", 0L).
     */
    public final Map summariesById;
    /**
     * Receives each conversation just before it is added to output or groupResults.
     */
    public final Function1 callback;
    /**
     * Supplies, through static accessors on MessageSyncManager, the context for unread counts, the
     * content resolver for MMS parts, the latest-message reader and the part text reader.
     */
    public final MessageSyncManager dependencies;
    /**
     * ConversationNew entries searched by id on the draft path; only the first with a matching id
     * is used.
     */
    public final List drafts;
    /**
     * Collects thread ids that reach the draft path with a summary count of exactly zero and
     * produce no conversation; a negative count is not added.
     */
    public final ArrayList emptyThreadIds;
    /**
     * Thread ids forced onto the draft path even when their summary count is positive.
     */
    public final ArrayList excludedIds;
    /**
     * Conversations from the regular path that have a positive count, at least one recipient id
     * and a non-empty snippet.
     */
    public final ArrayList groupResults;
    /**
     * Conversations built on the draft path from the stored summary.
     */
    public final ArrayList output;
    /**
     * Pool of Recipient objects; each conversation keeps those whose id appears in its parsed
     * recipient ids.
     */
    public final ArrayList recipients;
    /**
     * Ids are removed as rows arrive, so once every row has been handled it holds only ids that
     * had no row in the cursor.
     */
    public final ArrayList unseenIds;

    /**
     * Stores references to the caller's collections as given, so every processed row appends to
     * and removes from the same lists the caller later reads.
     */
    public CursorToConversation(ArrayList unseenIds, LinkedHashMap linkedHashMap, ArrayList excludedIds, Function1 callback,
                                ArrayList groupResults, ArrayList drafts, ArrayList emptyThreadIds, MessageSyncManager dependencies,
                                ArrayList recipients, ArrayList output) {
        this.unseenIds = unseenIds;
        this.summariesById = linkedHashMap;
        this.excludedIds = excludedIds;
        this.callback = callback;
        this.groupResults = groupResults;
        this.drafts = drafts;
        this.emptyThreadIds = emptyThreadIds;
        this.dependencies = dependencies;
        this.recipients = recipients;
        this.output = output;
    }

    @Override
    public final Object invoke(Object p0) {
        Cursor it = (Cursor) p0;
        long longByColumn = it.getLong(it.getColumnIndexOrThrow("_id"));
        Long conversationId = longByColumn;
        // The id is a boxed Long, so remove drops the matching element by value rather than
        // treating it as an index.
        unseenIds.remove(conversationId);
        long longByColumn2 = it.getLong(it.getColumnIndexOrThrow("date"));
        String string = it.getString(it.getColumnIndexOrThrow("snippet"));
        // A null or empty snippet becomes "", so the later length checks see zero rather than
        // null.
        if (string == null || string.length() == 0) {
            string = "";
        }
        Long conversationId2 = longByColumn;
        Triple t = (Triple) summariesById.get(conversationId2);
        // A missing summary defaults to count 0, which sends the thread down the draft path below.
        final Triple summary = t == null ? new Triple(0, "", 0L) : t;
        final Long threadId = longByColumn;
        // Label for MMS attachments that get no own label below (Word documents)
        String mmsSnippet = "Doc";
        // Draft path: taken when the thread is excluded or its count is zero or negative. Example:
        // count 5 with the id in excludedIds comes here, while count 5 without exclusion goes to
        // the regular path.
        if (excludedIds.contains(threadId) || ((Number) summary.getFirst()).intValue() <= 0) {
            Iterable draftList = (Iterable) drafts;
            Object found;
            // Linear scan for the first draft whose id equals this thread; found stays null if
            // none matches.
            Iterator draftIterator = draftList.iterator();
            while (true) {
                if (!draftIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = draftIterator.next();
                if (((ConversationNew) found).getId() == threadId.longValue()) {
                    break;
                }
            }
            ConversationNew draft = (ConversationNew) found;
            String draftSnippet;
            // No draft and a draft with a null snippet both collapse to "", so the test below
            // treats them alike.
            if (draft == null || (draftSnippet = draft.getSnippet()) == null) {
                draftSnippet = "";
            }
            String snippet = draftSnippet;
            // Builds a conversation only when the draft has text, that text differs from the
            // summary snippet, and the count is positive; with a count of zero or less this never
            // passes, so only excluded threads with messages reach it. Example: count 3, summary
            // "hi", draft "hello" builds one.
            if (!Intrinsics.areEqual(snippet, "") && !Intrinsics.areEqual(snippet, summary.getSecond()) && ((Number) summary.getFirst()).intValue() > 0) {
                Conversation conversationSms = new Conversation();
                conversationSms.setId(threadId.longValue());
                // On this path the snippet, date and count come from the summary, not from the
                // cursor row.
                conversationSms.setSnippet((String) summary.getSecond());
                conversationSms.setDate(((Number) summary.getThird()).longValue());
                conversationSms.setMessageCount(((Number) summary.getFirst()).intValue());
                // Any read value other than 1 marks the thread unread; the unread count is queried
                // only then and is 0 otherwise.
                conversationSms.setUnread(it.getInt(it.getColumnIndexOrThrow("read")) != 1);
                conversationSms.setUnReadMessageCount(conversationSms.getUnread() ? AppUtils.getUnreadCount(threadId.longValue(), MessageSyncManager.getContext(dependencies)) : 0);
                // Recipient ids are read from column index 3 by position, not by name, as a
                // space-separated list.
                String recipientIds = it.getString(3);
                if (recipientIds != null) {
                    Iterable idParts = StringsKt.split(recipientIds, new String[]{" "}, false, 0);
                    Collection nonBlankParts = new ArrayList();
                    for (Object part : idParts) {
                        String partText = (String) part;
                        // Blank pieces left by repeated spaces are dropped before parsing.
                        if (!StringsKt.isBlank(partText)) {
                            nonBlankParts.add(part);
                        }
                    }
                    Collection parsedIds = new ArrayList();
                    Iterator partIterator = nonBlankParts.iterator();
                    while (partIterator.hasNext()) {
                        String idText = (String) partIterator.next();
                        Long l = null;
                        try {
                            // A piece that fails to parse is logged and skipped. Example: "12 34
                            // x" yields ids 12 and 34 and one log line for x.
                            l = Long.parseLong(idText);
                        } catch (Exception ex) {
                            Logger2.log("CursorToConversationImpl", "Invalid recipient ID: " + idText + " " + ex);
                        }
                        if (l != null) {
                            parsedIds.add(l);
                        }
                    }
                    conversationSms.getRecipientsIds().addAll(parsedIds);
                }
                Iterable allRecipients = (Iterable) recipients;
                Collection matchingRecipients = new ArrayList();
                for (Object recipient : allRecipients) {
                    // Only recipients present in the pool are attached; an id with no matching
                    // Recipient stays in the id list but adds no object.
                    if (conversationSms.getRecipientsIds().contains(((Recipient) recipient).getId())) {
                        matchingRecipients.add(recipient);
                    }
                }
                ArrayList matched = new ArrayList(matchingRecipients);
                // Both branches give an ArrayList; an empty match yields a fresh empty list.
                conversationSms.setRecipients(!(matched.isEmpty()) ? matched : new ArrayList());
                // Fallback: with no snippet, the thread's latest message supplies one.
                if (conversationSms.getSnippet().length() == 0) {
                    MessageFields reader = MessageSyncManager.getCursorToSingleMessage(dependencies);
                    long id = conversationSms.getId();
                    // A null cursor skips the fallback and leaves the snippet empty.
                    Cursor messageCursor = ((MessageQuery) reader).queryLatestMessage(id);
                    if (messageCursor != null) {
                        try {
                            // Only the first row is read; an empty cursor leaves both the snippet
                            // and the last message unset.
                            if (messageCursor.moveToFirst()) {
                                MessageFields messageReader = MessageSyncManager.getCursorToSingleMessage(dependencies);
                                MessageCursorReader fields = new MessageCursorReader(messageCursor);
                                Message message = ((MessageQuery) messageReader).readMessage(messageCursor, fields);
                                // For MMS the snippet comes from the message's parts instead of
                                // its body.
                                if (message.isMms()) {
                                    try {
                                        // Parts are selected by mid equal to the message's content
                                        // id, and moveToLast below makes the last returned part
                                        // the only one that decides the label.
                                        Cursor partCursor = MessageSyncManager.getContentResolver(dependencies)
                                                .query(Uri.parse("content://mms/part"), null,
                                                        "mid = " + message.getContentId(), null, null);
                                        if (partCursor != null) {
                                            if (partCursor.moveToLast()) {
                                                String contentType = partCursor.getString(partCursor.getColumnIndexOrThrow("ct"));
                                                String dataPath = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"));
                                                // Plain text is read from the stored part through
                                                // readPartText when _data is set, and from the
                                                // inline text column otherwise.
                                                if (Intrinsics.areEqual(contentType, "text/plain")) {
                                                    if (dataPath != null) {
                                                        String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                        mmsSnippet = MessageSyncManager.readPartText(dependencies, partId);
                                                    } else {
                                                        mmsSnippet = partCursor.getString(partCursor.getColumnIndexOrThrow("text"));
                                                    }
                                                } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                                    mmsSnippet = "Contact card";
                                                } else {
                                                    // Prefix tests match any subtype, so image/png and
                                                    // image/jpeg both become Photo.
                                                    if (StringsKt.startsWith(contentType, "image", false)) {
                                                        mmsSnippet = "Photo";
                                                    } else if (StringsKt.startsWith(contentType, "video", false)) {
                                                        mmsSnippet = "Video";
                                                    } else if (StringsKt.startsWith(contentType, "audio", false)) {
                                                        mmsSnippet = "Audio clip";
                                                    } else if (StringsKt.startsWith(contentType, "application/text", false)) {
                                                        String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                        mmsSnippet = MessageSyncManager.readPartText(dependencies, partId);
                                                    } else if (StringsKt.startsWith(contentType, "application/pdf", false)) {
                                                        mmsSnippet = "Pdf";
                                                    } else if (!StringsKt.startsWith(contentType, "application/msword", false)
                                                            && !StringsKt.startsWith(contentType,
                                                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                                            false)) {
                                                        if (!StringsKt.startsWith(contentType, "application/vnd.ms-powerpoint",
                                                                false) && !StringsKt.startsWith(contentType,
                                                                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                                                false)) {
                                                            if (!StringsKt.startsWith(contentType, "application/vnd.ms-excel",
                                                                    false) && !StringsKt.startsWith(contentType,
                                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                                                    false)) {
                                                                // These two are exact matches, unlike the prefix
                                                                // tests above.
                                                                if (Intrinsics.areEqual(contentType, "binary/octet-stream")) {
                                                                    mmsSnippet = "APK";
                                                                } else if (Intrinsics.areEqual(contentType, "application/html")) {
                                                                    mmsSnippet = "HTML";
                                                                } else {
                                                                    // Any other type keeps the current snippet, which is
                                                                    // empty here because the fallback runs only for an
                                                                    // empty snippet.
                                                                    mmsSnippet = conversationSms.getSnippet();
                                                                }
                                                            } else {
                                                                mmsSnippet = "Sheet";
                                                            }
                                                        } else {
                                                            mmsSnippet = "Presentation";
                                                        }
                                                    }
                                                }
                                                // Reached only when the part cursor has a last row;
                                                // with no parts the snippet stays empty.
                                                conversationSms.setSnippet(mmsSnippet);
                                            }
                                            partCursor.close();
                                        }
                                    } catch (Exception e) {
                                        // Any exception from the part query or the labelling is
                                        // printed and swallowed; the snippet stays as it was and
                                        // the message is still recorded as last message below.
                                        String errorMessage = e.getMessage();
                                        System.out.print((Object) errorMessage);
                                    }
                                } else {
                                    conversationSms.setSnippet(message.getBody());
                                }
                                // Set for both MMS and SMS whenever a first row was read, even if
                                // the MMS label lookup failed.
                                conversationSms.setLastMessage(message);
                            }
                        } catch (Throwable e) {
                            // Closes the message cursor before rethrowing, attaching any close
                            // failure to the original error; the call after this block closes it
                            // on normal exit.
                            CloseableKt.closeFinally(messageCursor, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(messageCursor, null);
                    }
                }
                // The dispatcher is created only for a non-empty snippet and is given 2 here,
                // where the regular path gives 1.
                if (conversationSms.getSnippet().length() > 0) {
                    String currentSnippet = conversationSms.getSnippet();
                    AppUtils.sendMessageWithCallback(currentSnippet, new MessageTypeDispatcher(conversationSms, dependencies, 2));
                }

                Function1<? super Conversation, Unit> function1 = callback;
                // The callback sees the conversation before it is appended to output.
                function1.invoke(conversationSms);
                // This branch returns the Boolean from add instead of Unit.
                return output.add(conversationSms);
            }
            // Reached when no qualifying draft exists; only an exact zero count is recorded, so
            // negative counts and excluded threads with messages leave no trace in any list.
            if (((Number) summary.getFirst()).intValue() == 0) {
                Long emptyThreadId = longByColumn;
                emptyThreadIds.add(emptyThreadId);
            }
            return Unit.INSTANCE;
        }
        // Regular path: the count is positive and the thread is not excluded, so the snippet and
        // date come from the cursor row.
        Conversation conversation = new Conversation();
        conversation.setId(threadId.longValue());
        conversation.setSnippet(string);
        conversation.setDate(longByColumn2);
        conversation.setMessageCount(((Number) summary.getFirst()).intValue());
        conversation.setUnread(it.getInt(it.getColumnIndexOrThrow("read")) != 1);
        // Same unread rule as the draft path, keyed by the conversation id.
        conversation.setUnReadMessageCount(conversation.getUnread() ? AppUtils.getUnreadCount(conversation.getId(), MessageSyncManager.getContext(dependencies)) : 0);
        // Parsing mirrors the draft path: column index 3, split on spaces, blanks dropped, bad ids
        // logged and skipped.
        String recipientIds2 = it.getString(3);
        if (recipientIds2 != null) {
            Iterable idParts = StringsKt.split(recipientIds2, new String[]{" "}, false, 0);
            Collection nonBlankParts = new ArrayList();
            for (Object part : idParts) {
                String partText = (String) part;
                if (!StringsKt.isBlank(partText)) {
                    nonBlankParts.add(part);
                }
            }
            Collection parsedIds = new ArrayList();
            Iterator partIterator = nonBlankParts.iterator();
            while (partIterator.hasNext()) {
                String idText = (String) partIterator.next();
                Long l2 = null;
                try {
                    l2 = Long.parseLong(idText);
                } catch (Exception ex2) {
                    Logger2.log("CursorToConversationImpl", "Invalid recipient ID: " + idText + " " + ex2);
                }
                if (l2 != null) {
                    parsedIds.add(l2);
                }
            }
            conversation.getRecipientsIds().addAll(parsedIds);
        }
        Iterable allRecipients = (Iterable) recipients;
        Collection matchingRecipients = new ArrayList();
        for (Object recipient : allRecipients) {
            // A conversation whose ids match no pool entry ends with an empty recipient list but
            // keeps its ids, which still count for the storage check below.
            if (conversation.getRecipientsIds().contains(((Recipient) recipient).getId())) {
                matchingRecipients.add(recipient);
            }
        }
        ArrayList matched = new ArrayList(matchingRecipients);
        conversation.setRecipients(!(matched.isEmpty()) ? matched : new ArrayList());
        // Same fallback as the draft path, used when the row's snippet column was null or empty.
        if (conversation.getSnippet().length() == 0) {
            MessageFields reader = MessageSyncManager.getCursorToSingleMessage(dependencies);
            long id = conversation.getId();
            Cursor messageCursor = ((MessageQuery) reader).queryLatestMessage(id);
            if (messageCursor != null) {
                try {
                    if (messageCursor.moveToFirst()) {
                        MessageFields messageReader = MessageSyncManager.getCursorToSingleMessage(dependencies);
                        MessageCursorReader fields = new MessageCursorReader(messageCursor);
                        Message message = ((MessageQuery) messageReader).readMessage(messageCursor, fields);
                        if (message.isMms()) {
                            try {
                                Cursor partCursor = MessageSyncManager.getContentResolver(dependencies)
                                        .query(Uri.parse("content://mms/part"), null, "mid = " + message.getContentId(),
                                                null, null);
                                if (partCursor != null) {
                                    // Only the last part decides the label, as on the draft path.
                                    if (partCursor.moveToLast()) {
                                        String contentType = partCursor.getString(partCursor.getColumnIndexOrThrow("ct"));
                                        String dataPath = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"));
                                        if (Intrinsics.areEqual(contentType, "text/plain")) {
                                            if (dataPath != null) {
                                                String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                mmsSnippet = MessageSyncManager.readPartText(dependencies, partId);
                                            } else {
                                                mmsSnippet = partCursor.getString(partCursor.getColumnIndexOrThrow("text"));
                                            }
                                        } else if (Intrinsics.areEqual(contentType, "text/x-vCard")) {
                                            mmsSnippet = "Contact card";
                                        } else {
                                            if (StringsKt.startsWith(contentType, "image", false)) {
                                                mmsSnippet = "Photo";
                                            } else if (StringsKt.startsWith(contentType, "video", false)) {
                                                mmsSnippet = "Video";
                                            } else if (StringsKt.startsWith(contentType, "audio", false)) {
                                                mmsSnippet = "Audio clip";
                                            } else if (StringsKt.startsWith(contentType, "application/text", false)) {
                                                String partId = partCursor.getString(partCursor.getColumnIndexOrThrow("_id"));
                                                mmsSnippet = MessageSyncManager.readPartText(dependencies, partId);
                                            } else if (StringsKt.startsWith(contentType, "application/pdf", false)) {
                                                mmsSnippet = "Pdf";
                                            } else if (!StringsKt.startsWith(contentType, "application/msword", false)
                                                    && !StringsKt.startsWith(contentType,
                                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                                    false)) {
                                                if (!StringsKt.startsWith(contentType, "application/vnd.ms-powerpoint", false)
                                                        && !StringsKt.startsWith(contentType,
                                                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                                        false)) {
                                                    if (!StringsKt.startsWith(contentType, "application/vnd.ms-excel", false)
                                                            && !StringsKt.startsWith(contentType,
                                                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                                            false)) {
                                                        // Exact matches here; prefix tests above have
                                                        // already claimed the image, video, audio and
                                                        // document families.
                                                        if (Intrinsics.areEqual(contentType, "binary/octet-stream")) {
                                                            mmsSnippet = "APK";
                                                        } else if (Intrinsics.areEqual(contentType, "application/html")) {
                                                            mmsSnippet = "HTML";
                                                        } else {
                                                            // Other types keep the existing snippet, which is
                                                            // empty here, so the conversation fails the storage
                                                            // check below.
                                                            mmsSnippet = conversation.getSnippet();
                                                        }
                                                    } else {
                                                        mmsSnippet = "Sheet";
                                                    }
                                                } else {
                                                    mmsSnippet = "Presentation";
                                                }
                                            }
                                        }
                                        conversation.setSnippet(mmsSnippet);
                                    }
                                    partCursor.close();
                                }
                            } catch (Exception e) {
                                String errorMessage = e.getMessage();
                                // Failures are printed and swallowed; the snippet stays empty
                                // while the last message is still set.
                                System.out.print((Object) errorMessage);
                            }
                        } else {
                            conversation.setSnippet(message.getBody());
                        }
                        conversation.setLastMessage(message);
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(messageCursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(messageCursor, null);
            }
        }
        if (conversation.getSnippet().length() > 0) {
            String currentSnippet = conversation.getSnippet();
            // Passes 1 where the draft path passes 2; skipped entirely for an empty snippet.
            AppUtils.sendMessageWithCallback(currentSnippet, new MessageTypeDispatcher(conversation, dependencies, 1));
        }
        // A conversation lacking a positive count, a parsed recipient id or a snippet is dropped,
        // neither passed to callback nor stored. Example: an MMS whose last part has an
        // unrecognised type ends with an empty snippet and is dropped here.
        if (conversation.getMessageCount() > 0 && !conversation.getRecipientsIds().isEmpty() && conversation.getSnippet().length() > 0) {
            // The title is split on commas so the number of pieces can be counted.
            List groupNames = StringsKt.split(conversation.getTitle(), new String[]{","}, false, 0);
            // The short-code flag is set only when exactly one recipient object matched and the
            // title splits into more than one piece; every other case is stored unflagged.
            // Example: one recipient and title "A, B" gives two pieces, so the flag is set.
            if (conversation.getRecipients().size() != 1 || !(!groupNames.isEmpty()) || groupNames.size() <= 1) {
                Function1<? super Conversation, Unit> function12 = callback;
                function12.invoke(conversation);
                groupResults.add(conversation);
                return Unit.INSTANCE;
            }
            // Both branches then call back and store identically; this flag is the only
            // difference.
            conversation.setShortCode(true);

            Function1<? super Conversation, Unit> function13 = callback;
            function13.invoke(conversation);
            groupResults.add(conversation);
            return Unit.INSTANCE;
        }
        // Rows failing the storage check return here without touching any list.
        return Unit.INSTANCE;
    }
}
