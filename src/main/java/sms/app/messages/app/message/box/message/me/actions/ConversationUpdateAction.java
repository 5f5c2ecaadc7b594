/*
 * Coroutine body that refreshes one conversation after a message arrives in a given thread. It
 * maps every conversation row through the handler's conversation mapper and picks the first one
 * whose id equals the thread id. It then pages in all contacts, resolves the conversation's
 * recipient ids to Recipients and matches each to a contact by phone number. Next it sets snippet,
 * unread state, last message, date, recipients and short-code flag from the message and logs a
 * message_received event with a derived category. Finally it saves the conversation and recipients
 * and passes the conversation to onComplete. If the cursor is null or no conversation matches,
 * nothing is saved and onComplete is never called.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.address.AddressUtils;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;
import kotlinx.coroutines.CoroutineScope;


public final class ConversationUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message $message;
    public final Function1 $onComplete;
    public final long $threadId;
    /**
     * Owning handler; its static getters supply the mappers, the message repository, the context,
     * the phone-number comparison and the active-thread state used below.
     */
    public final IncomingSmsHandler this$0;

    public ConversationUpdateAction(IncomingSmsHandler IncomingSmsHandler, long j, Message message, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.this$0 = IncomingSmsHandler;
        this.$threadId = j;
        this.$message = message;
        this.$onComplete = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationUpdateAction(this.this$0, this.$threadId, this.$message, this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationUpdateAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null cursor skips the whole update and the coroutine just returns Unit.
        Cursor cursor = ((ConversationCursorMapper) IncomingSmsHandler.getConversationMapper(this.this$0)).getConversationsCursor();
        if (cursor != null) {
            // Turns every conversation row into a Conversation through the mapper's map method.
            List list = (List) CoroutineUtils.use(cursor, new ConversationCursorFunction(1, IncomingSmsHandler.getConversationMapper(this.this$0), MessageType.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0));
            CloseableKt.closeFinally(cursor, null);
            long j = this.$threadId;
            // Linear search for the first conversation whose id equals threadId; obj ends up null
            // when none matches.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((Conversation) obj).getId() == j) {
                    break;
                }
            }
            Conversation conversation = (Conversation) obj;
            if (conversation != null) {
                // Load all contacts in pages of 300
                ArrayList arrayList = new ArrayList();
                // i is the offset passed to getContacts and grows by 300 per page. For example,
                // pages of 300, 300 and 120 use offsets 0, 300 and 600, and paging stops after the
                // third page because 120 is below 300.
                int i = 0;
                while (true) {
                    try {
                        ArrayList<Contact> contacts = IncomingSmsHandler.getMessageRepository(this.this$0).getContacts(i);
                        // An empty page also ends paging, which covers a total that is an exact
                        // multiple of 300.
                        if (!(!contacts.isEmpty())) {
                            break;
                        }
                        arrayList.addAll(new ArrayList(contacts));
                        i += 300;
                        if (contacts.size() < 300) {
                            break;
                        }
                    } catch (Exception e) {
                        // A failing page stops paging but keeps the contacts already collected.
                        e.printStackTrace();
                        break;
                    }
                }
                Iterable recipientsIds = conversation.getRecipientsIds();
                // Builds one canonical-address cursor per recipient id, in id order; any of these
                // cursors may be null.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipientsIds, 10));
                for (Number longValue : (Iterable<Number>) recipientsIds) {
                    collection.add(((RecipientCursorMapper) IncomingSmsHandler.getRecipientMapper(this.this$0)).getRecipientCursor(longValue.longValue()));
                }
                Collection arrayList2 = new ArrayList();
                for (Cursor recipientCursor : (List<Cursor>) collection) {
                    List list2 = null;
                    // Null cursors add nothing. Each non-null cursor is mapped with a
                    // LambdaDispatcher using selector 4 and then closed; on a failure it is closed
                    // before the error propagates.
                    if (recipientCursor != null) {
                        try {
                            list2 = (List) CoroutineUtils.use(recipientCursor, new LambdaDispatcher(4, this.this$0, recipientCursor));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(recipientCursor, e);
                            }
                        }
                        CloseableKt.closeFinally(recipientCursor, null);
                    }
                    if (list2 != null) {
                        ((ArrayList) arrayList2).add(list2);
                    }
                }
                // Merges the per-cursor recipient lists into one list, keeping their order.
                List flatten2 = CollectionsKt.flatten((List) arrayList2);
                Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(flatten2, 10));
                Iterator it2 = flatten2.iterator();
                while (it2.hasNext()) {
                    Recipient recipient = (Recipient) it2.next();
                    // Scans contacts in load order, and the first contact with any number that
                    // isSamePhoneNumber matches to the recipient's address wins; if none matches,
                    // the recipient gets a null contact.
                    Iterator it3 = arrayList.iterator();
                    // First contact that has a number matching the recipient's address
                    findContact:
                    while (true) {
                        if (!it3.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it3.next();
                        List<PhoneNumber> numbers = ((Contact) obj).getNumbers();
                        // Contacts with an empty number list are skipped without comparing.
                        if (!(numbers instanceof Collection) || !numbers.isEmpty()) {
                            Iterator it4 = numbers.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                } else if (IncomingSmsHandler.getPhoneNumberUtils(this.this$0).isSamePhoneNumber(recipient.getAddress(), ((PhoneNumber) it4.next()).getContactAddress())) {
                                    break findContact;
                                }
                            }
                        }
                    }
                    recipient.setContact((Contact) obj);
                    arrayList3.add(recipient);
                }
                if (this.$message.isMms()) {
                    try {
                        Cursor query = IncomingSmsHandler.getContext(this.this$0).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.$message.getContentId(), null, null);
                        if (query != null) {
                            // With no part rows the snippet is left unchanged.
                            if (query.moveToLast()) {
                                String string = query.getString(query.getColumnIndexOrThrow("ct"));
                                conversation.setSnippet(Intrinsics.areEqual((Object) string, (Object) "text/plain") ? this.$message.getBody() : Intrinsics.areEqual((Object) string, (Object) "text/x-vCard") ? "Contact card" : StringsKt.startsWith(string, "image", false) ? "Photo" : StringsKt.startsWith(string, "video", false) ? "Video" : "");
                            }
                            query.close();
                        }
                    } catch (Exception e2) {
                        // A failed part query is only printed; the snippet stays as it was and the
                        // update carries on.
                        e2.printStackTrace();
                        PrintStream printStream = System.out;
                        String message = e2.getMessage();
                        printStream.print(message);
                    }
                } else {
                    conversation.setSnippet(this.$message.getBody());
                }
                Long activeThreadId = ((ActiveThreadHolder) IncomingSmsHandler.getActiveConversationManager(this.this$0)).getActiveThreadId();
                long threadId = this.$message.getThreadId();
                // The conversation is unread unless its thread is the active one. With an active
                // id of 42 and a message thread of 42 it stays read, and a null active id always
                // marks it unread.
                conversation.setUnread(activeThreadId == null || activeThreadId.longValue() != threadId);
                conversation.setLastMessage(this.$message);
                conversation.setDate(this.$message.getDate());
                conversation.setRecipients(new ArrayList(arrayList3));
                conversation.setShortCode(AddressUtils.isShortCode(this.$message));
                // The category defaults to all, and types 1, 2 and 3 map to transaction, otps and
                // offers. For type 3, or for any type other than 1 and 2, a recipient whose
                // contact has a non-empty name turns the category into personal.
                String str = "all";
                if (this.$message.getMessageCatType() == 1) {
                    str = "transaction";
                } else if (this.$message.getMessageCatType() == 2) {
                    str = "otps";
                } else if (this.$message.getMessageCatType() == 3) {
                    str = "offers";
                    List<Recipient> recipients = conversation.getRecipients();
                    if (!(recipients instanceof Collection) || !recipients.isEmpty()) {
                        Iterator it5 = recipients.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                break;
                            }
                            Contact contact = ((Recipient) it5.next()).getContact();
                            if (contact != null) {
                                String name = contact.getName();
                                if (name != null && name.length() > 0) {
                                    str = "personal";
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Same personal check as in the offers branch, applied here to message types
                    // other than 1, 2 and 3.
                    List<Recipient> recipients2 = conversation.getRecipients();
                    if (!(recipients2 instanceof Collection) || !recipients2.isEmpty()) {
                        Iterator it6 = recipients2.iterator();
                        while (true) {
                            if (!it6.hasNext()) {
                                break;
                            }
                            Contact contact2 = ((Recipient) it6.next()).getContact();
                            if (contact2 != null) {
                                String name2 = contact2.getName();
                                if (name2 != null && name2.length() > 0) {
                                    str = "personal";
                                    break;
                                }
                            }
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("category", str);
                AppUtils.logFirebaseEvent(bundle, "message_received");
                conversation.setMessageCatType(this.$message.getMessageCatType());
                // The unread count is queried only for unread conversations; read ones store 0.
                conversation.setUnReadMessageCount(conversation.getUnread() ? AppUtils.getUnreadCount(conversation.getId(), IncomingSmsHandler.getContext(this.this$0)) : 0);
                // The conversation is saved before the recipients, and onComplete runs only after
                // both saves have returned.
                IncomingSmsHandler.getMessageRepository(this.this$0).saveConversation(conversation);
                IncomingSmsHandler.getMessageRepository(this.this$0).saveRecipients((ArrayList) arrayList3);
                this.$onComplete.invoke(conversation);
            }
        }
        return Unit.INSTANCE;
    }
}
