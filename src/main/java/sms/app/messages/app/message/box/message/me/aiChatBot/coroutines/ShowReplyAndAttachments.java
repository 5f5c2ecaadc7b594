/*
 * Makes the reply-and-attachments area of a chat screen visible by setting both
 * replyAndAttachmentView and the attachments view to VISIBLE. Unlike the other bodies in this
 * package, it holds the binding itself rather than the activity. It therefore has no
 * uninitialized-binding check and acts on whatever binding was passed in at construction.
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

public final class ShowReplyAndAttachments extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into each instance that create makes, so a binding later
     * replaced on the activity is not seen.
     */
    public final AiChatBotBinding binding;

    public ShowReplyAndAttachments(AiChatBotBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowReplyAndAttachments(this.binding, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowReplyAndAttachments) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiChatBotBinding messageDetailBinding = this.binding;
        View view = messageDetailBinding.replyAndAttachmentView;
        // Throws NullPointerException naming the view if that binding field is null, before any
        // visibility is changed.
        Intrinsics.checkNotNullExpressionValue(view, "replyAndAttachmentView");
        view.setVisibility(View.VISIBLE);
        View recyclerView = messageDetailBinding.attachments;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "attachments");
        // This body only shows the two views, so hiding them again has to be done by other code.
        recyclerView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
