/*
 * Coroutine body that calls AppUtils2.postDefaultEvent, posts a ConversationsUnblock event for the
 * activity's current conversation on the default EventBus, and hides the unblock alert card.
 * LoadConversationCoroutine launches it on the main scope after the repository update. The
 * conversation is read from the activity twice, once for the null check and once for the event.
 * create and invoke follow the same pattern as the other coroutines: a fresh instance per run,
 * started with Unit.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events.ConversationsUnblock;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.viewbinding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class HideUnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public HideUnblockAlertCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new HideUnblockAlertCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HideUnblockAlertCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs ahead of the null check, so this call happens even when no conversation is set.
        AppUtils2.postDefaultEvent();
        MessagesBubbleActivity activity = this.activity;
        // With no conversation loaded, the unblock event is skipped, but the card is still hidden
        // below.
        if (MessagesBubbleActivity.getConversation(activity) != null) {
            EventBus defaultBus = EventBus.getDefault();
            Conversation conversation = MessagesBubbleActivity.getConversation(activity);
            // Guards the second read, which is separate from the check above.
            Intrinsics.checkNotNull(conversation);
            // The event carries a one-element list holding this conversation together with the
            // flag true, and it reaches subscribers of the default bus.
            defaultBus.post(new ConversationsUnblock(CollectionsKt.arrayListOf(conversation), true));
        }
        ComposeScreenBinding binding = MessagesBubbleActivity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View cardView = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "cvUnblockAlert");
        // GONE removes the card from layout as well as from sight, so the surrounding views take
        // its space.
        cardView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
