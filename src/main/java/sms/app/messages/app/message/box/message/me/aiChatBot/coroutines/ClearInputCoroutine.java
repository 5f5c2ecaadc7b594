/*
 * A suspend lambda that empties the text in the chat input field of an AiChatBotActivity. invoke
 * makes a fresh copy through create and runs invokeSuspend once with Unit, and the body never
 * suspends. It depends on the activity's binding, so it must run only after that binding has been
 * set; otherwise it throws.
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
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;

public final class ClearInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public ClearInputCoroutine(AiChatBotActivity aiChatBotActivity, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearInputCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearInputCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null result means the activity's binding property is not yet set, and that case ends
        // in the throw below.
        AiChatBotBinding messageDetailBinding = AiChatBotActivity.getBinding(this.activity);
        if (messageDetailBinding != null) {
            Editable text = messageDetailBinding.etInput.getText();
            // A null Editable is skipped, and the method still returns Unit normally.
            if (text != null) {
                text.clear();
            }
            return Unit.INSTANCE;
        }
        // This Kotlin helper throws UninitializedPropertyAccessException naming "binding". The
        // throw null after it is never reached and only meets Java's need to return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
