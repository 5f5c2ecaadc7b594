package sms.app.messages.app.message.box.message.me.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspendstate.SuspendState;
import sms.app.messages.app.message.box.message.me.suspendblock.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;

/**
 * Starts the Mobile Ads SDK and forwards the result to the callback.
 */
public final class InitAdsCoroutine extends SuspendBlock implements Function2 {

    public final Context context;
    public final Function1 callback;

    public InitAdsCoroutine(@NonNull final Context context, final Function1 callback,
                            final Continuation2 completion) {
        super(2, completion);
        this.context = context;
        this.callback = callback;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object value) {
        SuspendState local_Var = SuspendState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        AdInitCallback initializationCompleteCallback = new AdInitCallback(callback);
        // The block does not wait for completion; it returns Unit as soon as initialization has
        // been started.
        MobileAds.initialize(context, initializationCompleteCallback);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public final Continuation2 create(@Nullable final Object value, @NonNull final Continuation2 completion) {
        // Copies the context and callback into a fresh instance for each launch, so every run gets
        // its own continuation.
        return new InitAdsCoroutine(context, callback, completion);
    }

    @Override
    public final Object invoke(@NonNull Object scope, Object continuation) {
        return ((InitAdsCoroutine) create((TaskScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
