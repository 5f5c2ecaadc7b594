/*
 * A suspend lambda that wipes the input text of an AiChatBotActivity, in place, through its
 * binding's etInput field. Running it requires the binding to be set; if it is not, the body
 * throws UninitializedPropertyAccessException. invoke creates a fresh instance with create and
 * calls invokeSuspend with Unit, which completes without suspending.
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

public final class ClearInputTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public ClearInputTextCoroutine(AiChatBotActivity aiChatBotActivity,
                                   Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the only input is the activity captured at construction.
        return new ClearInputTextCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearInputTextCoroutine) create((CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiChatBotBinding messageDetailBinding = AiChatBotActivity.getBinding(this.activity);
        // Null here means the binding property is not yet set, so the method falls through to the
        // throw.
        if (messageDetailBinding != null) {
            Editable text = messageDetailBinding.etInput.getText();
            if (text != null) {
                // Clears the existing Editable rather than setting new text, so the field keeps
                // the same Editable object.
                text.clear();
            }
            return Unit.INSTANCE;
        }
        // This throws, so the following throw null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
