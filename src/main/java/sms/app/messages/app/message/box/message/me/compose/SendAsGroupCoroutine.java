/*
 * Pushes the activity's current recipients and names into the chip adapter and sets the
 * sendAsGroup view's visibility from the activity's isSendAsGroupVisible flag. It reads the lists
 * that RebuildRecipientsCoroutine fills, and RebuildRecipientsCoroutine launches it on the main
 * scope.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.adapter.ChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendAsGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public SendAsGroupCoroutine(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendAsGroupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendAsGroupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        ChipAdapter chipAdapter = ComposeActivity.getChipAdapter(composeActivity);
        // A null adapter skips the chip updates silently, so the chips stay stale until
        // SetupChipsCoroutine has stored an adapter.
        if (chipAdapter != null) {
            chipAdapter.setRecipients(ComposeActivity.getRecipients(composeActivity));
        }
        // Recipients are set before names, both taken from the activity's shared lists.
        ChipAdapter chipAdapter2 = ComposeActivity.getChipAdapter(composeActivity);
        if (chipAdapter2 != null) {
            chipAdapter2.setRecipientNames(ComposeActivity.getRecipientNames(composeActivity));
        }
        ConversationSettingsBinding binding = ComposeActivity.getBinding(composeActivity);
        // The adapter updates above stay applied even when a missing binding makes this throw
        // UninitializedPropertyAccessException.
        if (binding != null) {
            View view = binding.sendAsGroup;
            Intrinsics.checkNotNullExpressionValue(view, "sendAsGroup");
            // The hidden state uses GONE, so the view takes no layout space.
            view.setVisibility(ComposeActivity.isSendAsGroupVisible(composeActivity) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
