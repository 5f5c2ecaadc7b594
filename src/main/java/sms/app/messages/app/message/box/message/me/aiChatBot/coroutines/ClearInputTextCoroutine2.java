/*
 * Clears the text in the chat input field of an AiChatBotActivity, run as a coroutine body that
 * never suspends. Each call to create or invoke makes a fresh instance holding the same activity;
 * invokeSuspend gets the binding, empties the Editable of etInput and completes with Unit.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class ClearInputTextCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;

    public ClearInputTextCoroutine2(AiChatBotActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearInputTextCoroutine2(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation p2 = (Continuation) completion;
        return new ClearInputTextCoroutine2(activity, p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, this rethrows and no text is cleared.
        ResultKt.throwOnFailure(result);
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        // With no binding set, the intrinsic throws an UninitializedPropertyAccessException naming
        // binding; the following throw null is never reached.
        if (binding != null) {
            Editable text2 = binding.etInput.getText();
            // A null Editable is skipped, leaving the field as it is.
            if (text2 != null) {
                // Clearing in place keeps any listeners or spans attached to the same Editable
                // object.
                text2.clear();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
