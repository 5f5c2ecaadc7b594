/*
 * Coroutine body that picks a display title for the bubble activity's conversation, stores it with
 * setConversationTitle and then calls refreshTitle. A non-empty conversation title wins. Otherwise
 * the address of the conversation's last message is used. With no conversation, or no last
 * message, the stored title becomes null. UpdateConversationCoroutine launches this after it loads
 * the conversation.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ResolveTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public ResolveTitleCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResolveTitleCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveTitleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Conversation conversation;
        Message lastMessage;
        Conversation conversation3;
        CharSequence title;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        String str = null;
        // Example: a title of length 5 is taken here, while a title of length 0 or a null title
        // falls to the else branch.
        if ((conversation3 = MessagesBubbleActivity.getConversation(messagesBubbleActivity)) != null && (title = conversation3.getTitle()) != null && title.length() > 0) {
            // The conversation is read a second time instead of reusing conversation3. If
            // getConversation now returns null, str stays null.
            Conversation current = MessagesBubbleActivity.getConversation(messagesBubbleActivity);
            if (current != null) {
                str = current.getTitle();
            }
        } else if ((conversation = MessagesBubbleActivity.getConversation(messagesBubbleActivity)) != null && (lastMessage = conversation.getLastMessage()) != null) {
            str = lastMessage.getAddress();
        }
        // The title is stored before refreshTitle runs, so the refresh sees the new value; a null
        // value is stored as it is.
        MessagesBubbleActivity.setConversationTitle(messagesBubbleActivity, str);
        MessagesBubbleActivity.refreshTitle(messagesBubbleActivity);
        return Unit.INSTANCE;
    }
}
