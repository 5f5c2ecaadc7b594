package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.viewbinding.MessageDetailBinding;

/**
 * Coroutine body that empties the chat input field; it holds the activity so the body can reach
 * its view binding.
 */
public final class ClearInputCoroutine2 extends SuspendLambda implements Function2 {

    public final AiChatBotActivity activity;

    public ClearInputCoroutine2(AiChatBotActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each start gets a fresh instance bound to the same activity, so no state is shared
        // between runs.
        return new ClearInputCoroutine2(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation2 p2 = (Continuation2) completion;
        return new ClearInputCoroutine2(activity, p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        CoroutineUtils.throwOnFailure(result);
        MessageDetailBinding binding = AiChatBotActivity.getBinding(activity);
        // A null binding means the view was never inflated; that raises the uninitialized-property
        // error instead of a silent no-op.
        if (binding != null) {
            Editable text2 = binding.etInput.getText();
            // Editable text can be null, in which case there is nothing to clear.
            if (text2 != null) {
                text2.clear();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable, since the previous call always throws; it only tells the compiler this
            // branch ends.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
