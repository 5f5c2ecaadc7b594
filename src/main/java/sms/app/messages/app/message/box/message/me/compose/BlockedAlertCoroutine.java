/*
 * Runs as a one-shot coroutine body that matches the compose screen's unblock alert to a
 * conversation's blocked flag. The constructor captures the conversation and the activity. create
 * copies both into a fresh instance for a given continuation, and invoke chains create and
 * invokeSuspend so a coroutine builder can start it with a scope argument. invokeSuspend never
 * suspends: it finishes the view update in one pass and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Shows the unblock alert with its text when the conversation is blocked, hides it otherwise.
public final class BlockedAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Conversation to test. Null counts as not blocked, so the alert is hidden.
     */
    public final Conversation $conversation;

    /**
     * Activity whose view binding holds the alert card and its text view. It is read again on
     * every run.
     */
    public final ComposeActivity this$0;

    public BlockedAlertCoroutine(Conversation conversation, ComposeActivity composeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$conversation = conversation;
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BlockedAlertCoroutine(this.$conversation, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast, which throws ClassCastException for a non-scope, but create
        // ignores it. A new instance bound to the given continuation then runs the body with Unit
        // as its resume value.
        return ((BlockedAlertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        Conversation conversation = this.$conversation;
        ComposeActivity composeActivity = this.this$0;
        // Short-circuits on null, so getBlocked is only called on a real conversation.
        if (conversation == null || !conversation.getBlocked()) {
            View view = ComposeActivity.getBinding(composeActivity).cvUnblockAlert;
            // Throws here if the binding field is null, rather than failing later inside
            // setVisibility.
            Intrinsics.checkNotNullExpressionValue(view, "cvUnblockAlert");
            // GONE also frees the card's layout space instead of leaving a blank gap.
            view.setVisibility(View.GONE);
        } else {
            // The text is filled in before the card is made visible, so the card never shows with
            // old text. The recipient name is the format argument of the string resource.
            ComposeActivity.getBinding(composeActivity).unitText.setText(composeActivity.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeActivity.getRecipientName(composeActivity)));
            View view2 = ComposeActivity.getBinding(composeActivity).cvUnblockAlert;
            Intrinsics.checkNotNullExpressionValue(view2, "cvUnblockAlert");
            view2.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
