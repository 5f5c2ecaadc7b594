/*
 * Rebuilds the stored conversation for a thread after a message is stored, without ever
 * suspending. It finds the conversation whose id equals threadId in the conversation cursor, then
 * loads every contact page by page. It resolves each recipient id to recipient rows and links each
 * recipient to the first contact with a matching number. It then sets the snippet, unread flag,
 * last message, date, recipients and short code, saves the conversation and then the recipients,
 * and hands the conversation to onUpdated. With a null cursor or no matching conversation, nothing
 * is saved and onUpdated is not called.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.address.AddressUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder;
import sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;

/**
 * create copies the four captured values into a new instance bound to the given continuation, and
 * invoke calls create and then invokeSuspend, so each launch runs on its own instance.
 */
public final class ConversationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the saved Conversation, only on the path where a matching conversation was found.
     */
    public final Function1 onUpdated;

    public final ChatRepository component;
    /**
     * Selects which conversation is rebuilt; the unread decision uses message.getThreadId()
     * instead.
     */
    public final long threadId;
    public final Message message;

    public ConversationUpdater(ChatRepository chatRepository, long threadId, Message message, Function1 onUpdated, Continuation continuation) {
        super(2, continuation);
        this.component = chatRepository;
        this.threadId = threadId;
        this.message = message;
        this.onUpdated = onUpdated;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConversationUpdater(this.component, this.threadId, this.message, this.onUpdated, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean now;
        Object object2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(result);
        ChatRepository chatRepository2 = this.component;
        // A null cursor skips the whole body, so nothing is saved and the callback never fires.
        Cursor cursor = ((ConversationCursorMapper) ChatRepository.getConversationCursorMapper(chatRepository2)).getCursor();
        if (cursor != null) {
            long threadId = this.threadId;
            Message message = this.message;
            // The loop keeps the first conversation whose id equals threadId and leaves object2
            // null if none does; for threadId 42 with rows 7 and 9, the result is null.
            Iterator iterator2 = CoroutineUtils.use(cursor, new sms.app.messages.app.message.box.message.mmsprocessing.ConversationCursorMapper(ChatRepository.getConversationCursorMapper(chatRepository2), 3)).iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    object2 = iterator2.next();
                    if (((Conversation) object2).getId() == threadId) {
                        break;
                    }
                } else {
                    object2 = null;
                    break;
                }
            }
            Conversation conversation = (Conversation) object2;
            // With no matching conversation, the method returns Unit without writing anything.
            if (conversation != null) {
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Contacts are loaded in pages of 300 until an empty or short page comes back
                while (true) {
                    try {
                        // The argument is an offset that grows by 300 each round, so the queries
                        // use 0, 300, 600 and so on.
                        ArrayList list = ChatRepository.getLocalStore(chatRepository2).getContacts(i);
                        if (!(!list.isEmpty())) break;
                        arrayList.addAll(new ArrayList(list));
                        i += 300;
                        // With 650 contacts the pages hold 300, 300 and 50, and the short page
                        // ends the loop without a fourth query; with exactly 600, a third query
                        // returns empty and ends it.
                        if (list.size() < 300) break;
                    } catch (Exception unused) {
                        break;
                    }
                }
                Iterator<? extends Number> it = conversation.getRecipientsIds().iterator();
                // Presized to the number of recipient ids; collectionSizeOrDefault falls back to
                // 10 only when the ids are not a Collection.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversation.getRecipientsIds(), 10));
                while (it.hasNext()) {
                    // One cursor per recipient id, in id order; a cursor may be null.
                    arrayList2.add(((RecipientCursorMapper) ChatRepository.getRecipientCursorMapper(chatRepository2)).getRecipientCursor(it.next().longValue()));
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator iterator3 = arrayList2.iterator();
                while (iterator3.hasNext()) {
                    Cursor cursor2 = (Cursor) iterator3.next();
                    ArrayList recipients;
                    if (cursor2 != null) {
                        try {
                            // mapCursor turns the cursor's rows into a list of Recipient objects
                            // through the LambdaDispatcher.
                            recipients = CoroutineUtils.mapCursor(cursor2, new LambdaDispatcher(9, chatRepository2, cursor2));
                        } catch (Throwable e) {
                            // Close the cursor with the failure attached, then rethrow it
                            CloseableKt.closeFinally(cursor2, e);
                            throw e;
                        }
                        // On success the cursor is closed with no failure attached.
                        CloseableKt.closeFinally(cursor2, null);
                    } else {
                        recipients = null;
                    }
                    // Ids that gave no cursor add nothing, so those recipients drop out of the
                    // rebuilt list.
                    if (recipients != null) arrayList3.add(recipients);
                }
                // Merges the per-id lists into one list that keeps recipient id order.
                ArrayList allRecipients = ((ArrayList) CollectionsKt.flatten(arrayList3));
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRecipients, 10));
                Iterator iterator4 = allRecipients.iterator();
                while (iterator4.hasNext()) {
                    Recipient recipient2 = (Recipient) iterator4.next();
                    // Each recipient scans the whole contact list, so the cost grows with
                    // recipients times contacts times numbers.
                    Iterator it2 = arrayList.iterator();
                    Contact contact = null;
                    // First contact having a number that matches the recipient's address
                    contactSearch:
                    while (it2.hasNext()) {
                        Object object3 = it2.next();
                        ArrayList<PhoneNumber> numbers = ((Contact) object3).getNumbers();
                        // Contacts with no numbers cannot match and are skipped.
                        if (numbers instanceof Collection && numbers.isEmpty()) {
                            continue;
                        }
                        Iterator<PhoneNumber> i2 = numbers.iterator();
                        while (i2.hasNext()) {
                            PhoneNumber phoneNumber = i2.next();
                            // The match relies on AddressUtils.isSameAddress rather than plain
                            // string equality.
                            if (ChatRepository.getAddressUtils(chatRepository2)
                                    .isSameAddress(recipient2.getAddress(), phoneNumber.getContactAddress())) {
                                contact = (Contact) object3;
                                break contactSearch;
                            }
                        }
                    }
                    // Without a match the contact is set to null, which clears any earlier link on
                    // this recipient.
                    recipient2.setContact(contact);
                    arrayList4.add(recipient2);
                }
                // For MMS the snippet comes from the last part row; for SMS it is the message
                // body.
                if (message.isMms()) {
                    try {
                        // Selects the part rows whose mid equals the message's content id.
                        Cursor query = ChatRepository.getContext(chatRepository2).getContentResolver().query(
                                Uri.parse("content://mms/part"),
                                null,
                                "mid = " + message.getContentId(),
                                null,
                                null);
                        if (query != null) {
                            // Only the last part row decides the snippet; with no rows, the
                            // current snippet is kept.
                            if (query.moveToLast()) {
                                String string = query.getString(query.getColumnIndexOrThrow("ct"));
                                String data = query.getString(query.getColumnIndexOrThrow("_data"));
                                // A plain-text part with a non-null _data path is read through
                                // readTextPart using the part's _id; otherwise the inline text
                                // column is used.
                                if (Intrinsics.areEqual(string, "text/plain")) {
                                    if (data != null) {
                                        String partId = query.getString(query.getColumnIndexOrThrow("_id"));
                                        Intrinsics.checkNotNullExpressionValue(partId, "getString(...)");
                                        string = ChatRepository.readTextPart(chatRepository2, partId);
                                    } else {
                                        string = query.getString(query.getColumnIndexOrThrow("text"));
                                        Intrinsics.checkNotNull(string);
                                    }
                                } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                    string = "Contact card";
                                } else {
                                    Intrinsics.checkNotNull(string);
                                    // The checks below are prefix matches, so "image/jpeg" becomes
                                    // "Photo" and "audio/amr" becomes "Audio clip".
                                    if (StringsKt.startsWith(string, "image", false)) {
                                        string = "Photo";
                                    } else if (StringsKt.startsWith(string, "video", false)) {
                                        string = "Video";
                                    } else if (StringsKt.startsWith(string, "audio", false)) {
                                        string = "Audio clip";
                                    } else if (StringsKt.startsWith(string, "application/text", false)) {
                                        String partId2 = query.getString(query.getColumnIndexOrThrow("_id"));
                                        Intrinsics.checkNotNullExpressionValue(partId2, "getString(...)");
                                        string = ChatRepository.readTextPart(chatRepository2, partId2);
                                    } else if (StringsKt.startsWith(string, "application/pdf", false)) {
                                        string = "Pdf";
                                    } else if (StringsKt.startsWith(string, "application/msword", false) ||
                                            StringsKt.startsWith(string, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                                        string = "Doc";
                                    } else if (StringsKt.startsWith(string, "application/vnd.ms-powerpoint", false) ||
                                            StringsKt.startsWith(string, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                                        string = "Presentation";
                                    } else if (StringsKt.startsWith(string, "application/vnd.ms-excel", false) ||
                                            StringsKt.startsWith(string, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                                        string = "Sheet";
                                    } else if (Intrinsics.areEqual(string, "binary/octet-stream")) {
                                        string = "APK";
                                    } else if (Intrinsics.areEqual(string, "application/html")) {
                                        string = "HTML";
                                    } else {
                                        // An unrecognised type keeps the conversation's current
                                        // snippet.
                                        string = conversation.getSnippet();
                                    }
                                }
                                conversation.setSnippet(string);
                            }
                            query.close();
                        }
                    } catch (Exception e) {
                        System.out.print(e.getMessage());
                    }
                } else {
                    conversation.setSnippet(message.getBody());
                }
                Long activeThreadId = ((ActiveThreadHolder) ChatRepository.getActiveThreadHolder(chatRepository2)).getActiveThreadId();
                long threadId2 = message.getThreadId();
                // The conversation stays read only when the message's thread is the active one;
                // with active thread 5, a message on thread 5 gives read and one on thread 8 gives
                // unread, and a null active id always gives unread.
                if (activeThreadId != null && activeThreadId.longValue() == threadId2) {
                    now = false;
                } else {
                    now = true;
                }
                conversation.setUnread(now);
                conversation.setLastMessage(message);
                conversation.setDate(message.getDate());
                // The conversation gets its own copy of the matched recipients.
                conversation.setRecipients(new ArrayList<>(arrayList4));
                conversation.setShortCode(AddressUtils.getShortCode(message));
                // The conversation and then the recipients are saved before onUpdated sees the
                // conversation.
                ChatRepository.getLocalStore(chatRepository2).saveConversation(conversation);
                ChatRepository.getLocalStore(chatRepository2).saveRecipients(arrayList4);
                this.onUpdated.invoke(conversation);
            }
        }
        return Unit.INSTANCE;
    }
}
