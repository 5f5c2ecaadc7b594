/*
 * Empties the chat input field of an AiChatBotActivity as a coroutine body that completes without
 * suspending. create and invoke each build a new instance bound to the same activity, and
 * invokeSuspend reads the activity's view binding, clears the Editable behind etInput in place and
 * returns Unit.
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

public final class ClearInputCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;

    public ClearInputCoroutine2(AiChatBotActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearInputCoroutine2(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation p2 = (Continuation) completion;
        return new ClearInputCoroutine2(activity, p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here and leaves the input text untouched.
        ResultKt.throwOnFailure(result);
        AiChatBotBinding binding = AiChatBotActivity.getBinding(activity);
        // A null binding is reported as an uninitialized property named binding; the intrinsic
        // always throws, so the throw null after it only closes the branch for Java's flow rules.
        if (binding != null) {
            Editable text2 = binding.etInput.getText();
            // getText may return null; then nothing is cleared and the method still returns Unit.
            if (text2 != null) {
                // clear edits the existing Editable, so the field keeps the same text object
                // instead of receiving a new string.
                text2.clear();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
