/*
 * Runs one ad request as a coroutine body that forwards the captured views, texts, flags and
 * callbacks to AdManagerKt.loadBannerAd. onLoaded is wrapped in CallbackRunner, and onFailed is
 * wrapped with adContainer in HideViewAndInvoke. invoke creates a copy bound to the given
 * continuation and runs it with Unit, so the body executes once and finishes without suspending.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import kotlin.ResultKt;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class NativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fields are declared in a different order from the constructor parameters, and both differ
     * from the order loadBannerAd takes them.
     */
    public final Activity activity;
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ViewGroup parentView;
    public final FrameLayout adContainer;
    public final String thirdText;
    public final String fourthText;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final Function0 onLoaded;
    public final Function0 onFailed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Only the continuation is used; the scope is cast and then dropped by create.
        return ((NativeAdCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The continuation sits in the middle of the list, after the four strings; callers and create
     * must follow this exact order.
     */
    public NativeAdCoroutine(Activity activity, ViewGroup parentView, FrameLayout adContainer, String firstText, String secondText, String thirdText, String fourthText, Continuation continuation, Function0 onLoaded, Function0 onFailed, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        super(2, continuation);
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.parentView = parentView;
        this.adContainer = adContainer;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each value is passed back in constructor order; swapping two same-typed arguments would
        // compile and silently change the request.
        return new NativeAdCoroutine(this.activity, this.parentView, this.adContainer, this.firstText, this.secondText, this.thirdText, this.fourthText, continuation, this.onLoaded, this.onFailed, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.sixthFlag);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; with the Unit from invoke it returns normally.
        ResultKt.throwOnFailure(result);
        // The null after sixthFlag fills the slot between the flags and the two wrapped callbacks.
        AdManagerKt.loadBannerAd(this.activity, this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.parentView, this.adContainer, this.thirdText, this.fourthText, this.fourthFlag, this.fifthFlag, this.sixthFlag, null, new CallbackRunner(this.onLoaded, 10), new HideViewAndInvoke(this.adContainer, this.onFailed, 0));
        return Unit.INSTANCE;
    }
}
