/*
 * Coroutine body that pushes the bubble activity's current message list into its MessagesAdapter.
 * It reads both through static accessors on MessagesBubbleActivity. If no adapter exists yet, it
 * does nothing and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class RefreshAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public RefreshAdapterCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshAdapterCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshAdapterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        MessagesAdapter adapter = MessagesBubbleActivity.getAdapter(messagesBubbleActivity);
        // With a null adapter the update is skipped, and the message list is not even read.
        if (adapter != null) {
            // The list is passed exactly as getMessages returns it. What happens to it afterwards
            // is decided inside setItems.
            adapter.setItems(MessagesBubbleActivity.getMessages(messagesBubbleActivity));
        }
        return Unit.INSTANCE;
    }
}
