/*
 * Suspend lambda that returns the UTF-8 bytes of text as a Base64 string. It never suspends, so
 * invokeSuspend returns the encoded string directly as the coroutine's result.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Base64;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Charsets;

public final class EncodeBase64Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;

    public EncodeBase64Coroutine(String text, Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the new continuation, carrying the same text.
        return new EncodeBase64Coroutine(this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EncodeBase64Coroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        byte[] bytes = this.text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 2 is NO_WRAP, so the output has no line breaks. For example, "hi" encodes to aGk=.
        return Base64.encodeToString(bytes, 2);
    }
}
