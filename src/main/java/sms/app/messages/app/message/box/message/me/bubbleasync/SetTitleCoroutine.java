/*
 * Coroutine body that writes the recipient name into the bubble screen's name view and then calls
 * the activity's updateTitle. It reaches the views through the activity's binding, so it has to
 * run after the binding is set and on the thread that owns the views. create and invoke rebuild it
 * and start it with Unit on each launch.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class SetTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public SetTitleCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new SetTitleCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetTitleCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        ComposeScreenBinding binding = MessagesBubbleActivity.getBinding(messagesBubbleActivity);
        // A missing binding throws before either step, so in that case neither the name view nor
        // the title changes.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The name view is set before updateTitle runs, fixing the order of the two updates.
        binding.tvName.setText(MessagesBubbleActivity.getRecipientName(messagesBubbleActivity));
        messagesBubbleActivity.updateTitle();
        return Unit.INSTANCE;
    }
}
