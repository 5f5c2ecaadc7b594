/*
 * A one-step coroutine body that shows a small native ad with a banner fallback by calling
 * AdManagerKt.showSmallNativeOrBanner once with its stored arguments. It never suspends:
 * invokeSuspend makes the call and returns Unit, so the work runs on whichever dispatcher the
 * launching scope uses. create copies every field into a fresh instance with the new continuation,
 * and invoke runs that copy, so each start runs its own instance.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import kotlin.ResultKt;
import android.app.Activity;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String adUnitId;
    public final boolean canRetry;
    public final FrameLayout container;
    public final String fallbackId;
    public final boolean hasCloseButton;
    public final boolean isCloseable;
    public final boolean isCompact;
    public final boolean isLoaded;
    public final boolean isPremium;
    public final boolean isVisible;
    public final ViewGroup group;
    public final String bodyText;
    public final String titleText;
    public final Function0 onFallback;
    public final Function0 onLoaded;

    /**
     * Callers such as NativeAdFailoverListener match this parameter order by position, so
     * reordering it silently rewires arguments of the same type.
     */
    public NativeAdLoadCoroutine(Activity activity, String adUnitId, String fallbackId, boolean isLoaded, boolean canRetry, FrameLayout container, boolean hasCloseButton, boolean isCompact, String titleText, String bodyText, boolean isPremium, boolean isVisible, ViewGroup group, boolean isCloseable, Function0 onFallback, Function0 onLoaded, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackId = fallbackId;
        this.isLoaded = isLoaded;
        this.canRetry = canRetry;
        this.container = container;
        this.hasCloseButton = hasCloseButton;
        this.isCompact = isCompact;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.isPremium = isPremium;
        this.isVisible = isVisible;
        this.group = group;
        this.isCloseable = isCloseable;
        this.onFallback = onFallback;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new NativeAdLoadCoroutine(this.activity, this.adUnitId, this.fallbackId, this.isLoaded, this.canRetry, this.container, this.hasCloseButton, this.isCompact, this.titleText, this.bodyText, this.isPremium, this.isVisible, this.group, this.isCloseable, this.onFallback, this.onLoaded, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, which throws if anything else is passed, but is
        // otherwise unused because create ignores its input; the copy is started with Unit.
        return ((NativeAdLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any ad work starts.
        ResultKt.throwOnFailure(result);
        // The fourth argument is the adaptive-banner ad unit string read from resources at run
        // time, placed after the native and fallback ids; the container is paired with onFallback
        // in a HideViewAndInvoke, and onLoaded is wrapped in a CallbackRunner, each with a fixed
        // int argument.
        AdManagerKt.showSmallNativeOrBanner(this.activity, this.adUnitId, this.fallbackId, this.activity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.ADLIB_CONST_ADAPTIVE_BANNER), this.isLoaded, this.canRetry, this.container, this.hasCloseButton, this.isCompact, this.titleText, this.bodyText, this.isPremium, this.isVisible, this.group, this.isCloseable, new HideViewAndInvoke(this.container, this.onFallback, 3), new CallbackRunner(this.onLoaded, 13));
        return Unit.INSTANCE;
    }
}
