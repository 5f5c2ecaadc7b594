/*
 * Coroutine body that shows or hides the bubble screen's unblock alert card according to the
 * conversation captured at construction. For a blocked conversation it writes a message built from
 * the recipient name into tvDate and makes the card visible. A null or unblocked conversation
 * hides the card. FetchConversationCoroutine launches it on the main scope, and create copies the
 * captured conversation into each fresh instance that invoke starts with Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Reference held from construction. It may be null, and null is treated as not blocked.
     */
    public final Conversation conversation;
    public final MessagesBubbleActivity activity;

    public UnblockAlertCoroutine(Conversation conversation, MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Copies both the conversation and the activity, so every rebuilt instance acts on the
        // same state.
        return new UnblockAlertCoroutine(this.conversation, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UnblockAlertCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        Conversation conversation = this.conversation;
        // Null counts as not blocked: a thread whose lookup returned no conversation hides the
        // card rather than showing it.
        if (conversation == null || !conversation.getBlocked()) {
            ComposeScreenBinding binding2 = MessagesBubbleActivity.getBinding(messagesBubbleActivity);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cardView = binding2.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "cvUnblockAlert");
            cardView.setVisibility(View.GONE);
        } else {
            // Each binding read repeats the uninitialized check, so both the text step and the
            // visibility step need a set binding.
            ComposeScreenBinding binding3 = MessagesBubbleActivity.getBinding(messagesBubbleActivity);
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Formats the to_move_this_conversation_out_of_blocking string with the recipient name
            // as its one argument and writes the result into the tvDate view.
            binding3.tvDate.setText(messagesBubbleActivity.getString(R.string.to_move_this_conversation_out_of_blocking, MessagesBubbleActivity.getRecipientName(messagesBubbleActivity)));
            ComposeScreenBinding binding4 = MessagesBubbleActivity.getBinding(messagesBubbleActivity);
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cardView2 = binding4.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView2, "cvUnblockAlert");
            // The card only appears for a conversation flagged as blocked.
            cardView2.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
