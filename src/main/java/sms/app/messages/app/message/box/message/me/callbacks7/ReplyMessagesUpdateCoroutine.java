/*
 * A coroutine body that applies message data to the reply screen, either by rebuilding the whole
 * list or by appending a single message. The choice depends on the isNewMessage flag and on
 * MessagesReplyActivity.needsFullRefresh. A rebuild refills the activity's message list, hands
 * that list to the adapter, refreshes the views and then calls onMessagesUpdated. An append passes
 * only the single message to the adapter.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyMessagesUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to true when the caller has one new message to add rather than a whole list. It is used
     * together with needsFullRefresh.
     */
    public final boolean isNewMessage;
    public final MessagesReplyActivity activity;
    public final Message message;
    public final List messages;

    public ReplyMessagesUpdateCoroutine(boolean z, MessagesReplyActivity messagesReplyActivity, Message message, List list, Continuation continuation) {
        super(2, continuation);
        this.isNewMessage = z;
        this.activity = messagesReplyActivity;
        this.message = message;
        this.messages = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyMessagesUpdateCoroutine(this.isNewMessage, this.activity, this.message, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyMessagesUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object current) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(current);
        boolean z = this.isNewMessage;
        MessagesReplyActivity messagesReplyActivity = this.activity;
        // Only isNewMessage true together with needsFullRefresh false takes the append path. For
        // example, true with a refresh needed still rebuilds, and false always rebuilds.
        if (!z || MessagesReplyActivity.needsFullRefresh(messagesReplyActivity)) {
            // The activity's own list object is cleared and refilled in place rather than
            // replaced. That same object is then given to the adapter.
            MessagesReplyActivity.getMessageList(messagesReplyActivity).clear();
            MessagesReplyActivity.getMessageList(messagesReplyActivity).addAll(this.messages);
            MessagesAdapter adapter = MessagesReplyActivity.getMessagesAdapter(messagesReplyActivity);
            // A null adapter skips only the adapter update. The list refill, refreshViews and
            // onMessagesUpdated still run.
            if (adapter != null) {
                adapter.setMessages(MessagesReplyActivity.getMessageList(messagesReplyActivity));
            }
            MessagesReplyActivity.refreshViews(messagesReplyActivity);
            messagesReplyActivity.onMessagesUpdated();
        } else {
            Message message = this.message;
            // On the append path, this.messages is not used. A null message or a missing adapter
            // makes the append do nothing, and onMessagesUpdated is not called.
            if (message != null) {
                MessagesAdapter adapter2 = MessagesReplyActivity.getMessagesAdapter(messagesReplyActivity);
                if (adapter2 != null) {
                    adapter2.addMessage(message, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
