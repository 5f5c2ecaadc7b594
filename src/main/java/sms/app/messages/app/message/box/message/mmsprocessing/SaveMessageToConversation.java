/*
 * A coroutine body that records a message on its conversation and then passes the updated
 * conversation to a callback. If the thread has no stored conversation, it first gets a thread id
 * for the message's address from the telephony provider. It saves the message under that id,
 * reloads the conversation and posts a ThreadDelete event. It then fills in recipients, snippet,
 * last message, date, short-code flag and category, saves the conversation and recipients, and
 * calls the callback. When no conversation exists even after the reload, only the message is saved
 * and the callback is not called.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.ResultKt;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.address.AddressUtils;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ThreadDelete;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class SaveMessageToConversation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionScope sendMessage;
    public final long threadId;
    public final Message message;
    /**
     * Optional; when non-null it is set as the contact of every recipient of the thread.
     */
    public final Contact contact;
    /**
     * Called once with the saved Conversation, and only when a conversation was found.
     */
    public final Function1 callback;

    public SaveMessageToConversation(ActionScope actionScope, long threadId, Message message, Contact contact, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.sendMessage = actionScope;
        this.threadId = threadId;
        this.message = message;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveMessageToConversation(this.sendMessage, this.threadId, this.message, this.contact, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveMessageToConversation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionScope actionScope = this.sendMessage;
        Conversation conversation = ActionScope.getConversation(actionScope, this.threadId);
        Message message = this.message;
        // No conversation yet: resolve a thread for the address and store the message first
        if (conversation == null) {
            Context context = ActionScope.getContext(actionScope);
            String address = message.getAddress();
            // Runs before the try, so a null address throws here instead of being swallowed.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(address, "address");
            // Stays 0 if getOrCreateThreadId throws; the message is then saved with thread id 0,
            // and the reload looks up thread 0.
            long threadId = 0;
            try {
                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
            } catch (Exception ignored) {
            }
            message.setThreadId(threadId);
            ActionScope.getConversationRepo(actionScope).saveMessage(message);
            conversation = ActionScope.getConversation(actionScope, threadId);
            // Posted even when the reload finds no conversation.
            EventBus.getDefault().post(new ThreadDelete(threadId));
        }
        if (conversation != null) {
            // Recipients are looked up by the message's thread id, not the threadId field; after
            // the block above the two can differ.
            conversation.setRecipientsIds(ActionScope.getRecipientIds(actionScope, message.getThreadId()));
            ArrayList recipients = ActionScope.getRecipients(actionScope, message.getThreadId());
            Contact contact = this.contact;
            if (contact != null) {
                Iterator it = recipients.iterator();
                while (it.hasNext()) {
                    ((Recipient) it.next()).setContact(contact);
                }
            }
            // The conversation gets a copy of the list, while the original list object goes to
            // saveRecipients below.
            conversation.setRecipients(new ArrayList(recipients));
            if (message.isMms()) {
                // Snippet follows the content type of the last MMS part
                try {
                    StringBuilder sb = new StringBuilder("mid = ");
                    sb.append(message.getContentId());
                    // Selects the MMS parts whose mid equals the message's content id; only the
                    // last row is read.
                    Cursor query = ActionScope.getContext(actionScope).getContentResolver().query(Uri.parse("content://mms/part"), null, sb.toString(), null, null);
                    if (query != null) {
                        // With no part rows the snippet is left as it was, and the cursor is still
                        // closed.
                        if (query.moveToLast()) {
                            String string = query.getString(query.getColumnIndexOrThrow("ct"));
                            // text/plain gives the body and text/x-vCard gives Contact card. A
                            // type containing image, such as image/jpeg, gives Photo, and one
                            // containing video, such as video/mp4, gives Video. Any other, such as
                            // audio/amr, gives an empty snippet. The equality checks are exact and
                            // the contains checks are case-sensitive.
                            if (Intrinsics.areEqual(string, "text/plain")) {
                                string = message.getBody();
                            } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                string = "Contact card";
                            } else {
                                // A null ct value throws here; the catch below prints it and the
                                // snippet keeps its old value.
                                Intrinsics.checkNotNull(string);
                                if (StringsKt.contains(string, "image", false)) {
                                    string = "Photo";
                                } else {
                                    string = StringsKt.contains(string, "video", false) ? "Video" : "";
                                }
                            }
                            conversation.setSnippet(string);
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    System.out.print((Object) e.getMessage());
                }
            } else {
                conversation.setSnippet(message.getBody());
            }
            // These fields are set on both the MMS and SMS paths before saving.
            conversation.setUnread(false);
            conversation.setLastMessage(message);
            conversation.setDate(message.getDate());
            conversation.setShortCode(AddressUtils.isShortCode(message));
            conversation.setMessageCatType(message.getMessageCatType());
            // The conversation is saved before the recipients, and the callback runs only after
            // both saves.
            ActionScope.getConversationRepo(actionScope).saveConversation(conversation);
            ActionScope.getConversationRepo(actionScope).saveRecipients(recipients);
            this.callback.invoke(conversation);
        }
        return Unit.INSTANCE;
    }
}
