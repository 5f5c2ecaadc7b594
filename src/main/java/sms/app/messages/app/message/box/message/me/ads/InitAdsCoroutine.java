/*
 * Runs Mobile Ads SDK initialization as a Kotlin coroutine body written in Java, handing the
 * completion listener the caller's callback. invoke and create follow the SuspendLambda contract:
 * each invocation builds a fresh instance bound to the new continuation and runs invokeSuspend
 * with Unit.
 */
package sms.app.messages.app.message.box.message.me.ads;

import kotlin.ResultKt;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


/**
 * Starts the Mobile Ads SDK and forwards the result to the callback.
 */
public final class InitAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final Function1 callback;

    public InitAdsCoroutine(@NonNull final Context context, final Function1 callback,
                            final Continuation completion) {
        super(2, completion);
        this.context = context;
        this.callback = callback;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object value) {
        CoroutineSingletons local_Var = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; the body never suspends, so
        // this runs once with Unit.
        ResultKt.throwOnFailure(value);
        AdInitCallback initializationCompleteCallback = new AdInitCallback(callback);
        MobileAds.initialize(context, initializationCompleteCallback);
        // Returned without waiting for the SDK; the outcome arrives later through AdInitCallback.
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable final Object value, @NonNull final Continuation completion) {
        return new InitAdsCoroutine(context, callback, completion);
    }

    @Override
    public final Object invoke(@NonNull Object scope, Object continuation) {
        return ((InitAdsCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
