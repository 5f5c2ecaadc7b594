package sms.app.messages.app.message.box.message.me.logging;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutineimpl.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutinescope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.text.Charsets;

/**
 * Suspend lambda that returns text as UTF-8 Base64; it never suspends, so it finishes in a single
 * invokeSuspend call.
 */
public final class EncodeBase64Coroutine extends SuspendLambda implements Function2 {
    public final String text;

    public EncodeBase64Coroutine(String text, Continuation2 continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EncodeBase64Coroutine(this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EncodeBase64Coroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value carries one, before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        byte[] bytes = this.text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 2 is Base64.NO_WRAP: the output holds no line breaks. For example, "hi" gives
        // "aGk=".
        return Base64.encodeToString(bytes, 2);
    }
}
