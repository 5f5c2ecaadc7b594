/*
 * Coroutine body that turns a changed content Uri into a message id and passes both to
 * SmsContentObserver.processNewMessage. An ActionInvoker built on the same observer is passed as
 * the follow-up action. The id is the Uri's last path segment parsed as a long. A null Uri, a Uri
 * with no segments or a non-numeric segment all give a null id instead of an exception.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import kotlin.ResultKt;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final SmsContentObserver observer;

    public ResolveUriCoroutine(Uri uri, SmsContentObserver smsContentObserver, Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.observer = smsContentObserver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResolveUriCoroutine(this.$uri, this.observer, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ResolveUriCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Uri uri = this.$uri;
        SmsContentObserver smsContentObserver = this.observer;
        // Example: a Uri ending in "/42" gives the segment "42" and the id 42, while one ending in
        // "/inbox" gives null from toLongOrNull.
        String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
        // The Uri is forwarded even when it is null, and the id may be null too. Handling those
        // cases is left to processNewMessage.
        SmsContentObserver.processNewMessage(smsContentObserver, uri, lastPathSegment != null ? StringsKt.toLongOrNull(lastPathSegment) : null, new ActionInvoker(this.observer, 6));
        return Unit.INSTANCE;
    }
}
