/*
 * Hides the reply-and-attachment container and the attachments view of the chat screen's binding,
 * as a coroutine body. create builds a fresh instance bound to the same binding for each start,
 * and invoke runs it straight through invokeSuspend, which finishes without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class HideReplyViewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotBinding binding;

    public HideReplyViewsCoroutine(AiChatBotBinding messageDetailBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = messageDetailBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideReplyViewsCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast but not otherwise used; the body touches only the binding.
        return ((HideReplyViewsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is changed.
        ResultKt.throwOnFailure(obj);
        AiChatBotBinding messageDetailBinding = this.binding;
        View view = messageDetailBinding.replyAndAttachmentView;
        Intrinsics.checkNotNullExpressionValue(view, "replyAndAttachmentView");
        // GONE rather than INVISIBLE, so both views give up their layout space.
        view.setVisibility(View.GONE);
        View view2 = messageDetailBinding.attachments;
        Intrinsics.checkNotNullExpressionValue(view2, "attachments");
        view2.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
