/*
 * Coroutine body that pushes the activity's current message list into its adapter and then tells
 * the activity that messages were refreshed. ReplySendCoroutine launches it on AppUtils2's main
 * scope after it rebuilds the message list. This ordering lets the adapter receive the new
 * contents.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2; the continuation is the
     * caller's completion.
     */
    public ReplyRefreshCoroutine(MessagesReplyActivity conversationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = conversationActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is cast but otherwise unused.
        return ((ReplyRefreshCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; on a normal start the value is Unit.
        ResultKt.throwOnFailure(obj);
        MessagesReplyActivity inj = this.activity;
        MessagesAdapter messagesAdapter = MessagesReplyActivity.getMessagesAdapter(inj);
        // With no adapter yet, the list is not pushed, but onMessagesRefreshed still runs.
        if (messagesAdapter != null) {
            messagesAdapter.setMessages(MessagesReplyActivity.getMessageList(inj));
        }
        MessagesReplyActivity.onMessagesRefreshed(inj);
        return Unit.INSTANCE;
    }
}
