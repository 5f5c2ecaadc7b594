/*
 * A coroutine body that loads the current thread's conversation into the reply screen, chooses a
 * title for it, and then launches ReplyInitCoroutine on AppUtils2's main scope to set up the
 * views. If no conversation exists for the thread id, the activity finishes and the view setup is
 * never launched. The title is the conversation title when it is non-empty, otherwise the address
 * of the last message, otherwise null.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ReplyTitleCoroutine(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyTitleCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object current) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(current);
        MessagesReplyActivity messagesReplyActivity = this.activity;
        // The lookup result is stored on the activity before it is checked, so a null result is
        // stored too.
        MessagesReplyActivity.setConversation(messagesReplyActivity, messagesReplyActivity.getConversationRepository().findConversation(MessagesReplyActivity.getThreadId(messagesReplyActivity)));
        if (MessagesReplyActivity.getConversation(messagesReplyActivity) == null) {
            // Returning here skips both the title and the ReplyInitCoroutine launch.
            messagesReplyActivity.finish();
            return Unit.INSTANCE;
        }
        // Use the conversation title, or the last message's address when there is no title.
        Conversation conversation = MessagesReplyActivity.getConversation(messagesReplyActivity);
        String title;
        String titleText = null;
        // An empty title counts as no title. For example, a title of "" has length 0, so it falls
        // to the else branch and the last message's address is used instead.
        if (conversation != null && (title = conversation.getTitle()) != null && title.length() > 0) {
            Conversation current1 = MessagesReplyActivity.getConversation(messagesReplyActivity);
            if (current1 != null) {
                titleText = current1.getTitle();
            }
        } else {
            Conversation current1 = MessagesReplyActivity.getConversation(messagesReplyActivity);
            if (current1 != null) {
                Message lastMessage = current1.getLastMessage();
                // If the conversation has no last message, titleText stays null and null is what
                // gets set as the title.
                if (lastMessage != null) {
                    titleText = lastMessage.getAddress();
                }
            }
        }
        // The title is set before view setup is launched, so ReplyInitCoroutine starts only after
        // the title text has been stored.
        MessagesReplyActivity.setTitleText(messagesReplyActivity, titleText);
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyInitCoroutine(messagesReplyActivity, null));
        return Unit.INSTANCE;
    }
}
