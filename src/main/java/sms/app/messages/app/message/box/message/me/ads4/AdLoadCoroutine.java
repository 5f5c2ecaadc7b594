/*
 * Runs one ad request as a coroutine body: the fourteen captured values and two callbacks are
 * handed unchanged to AdManagerKt.showNativeAd, with onFailed wrapped together with adContainer in
 * HideViewAndInvoke and onLoaded wrapped in CallbackRunner. BannerAdCallback.onAdFailToLoad builds
 * it with a null continuation and launches it on the main scope. The launcher then goes through
 * invoke, which calls create and invokeSuspend, so the body runs once and returns without
 * suspending.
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


public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured arguments are kept only to be copied by create and forwarded in the same order to
     * showNativeAd; all are final, so every copy sees the same values.
     */
    public final Activity activity;
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final FrameLayout adContainer;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final String thirdText;
    public final String fourthText;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final ViewGroup parentView;
    public final boolean seventhFlag;
    public final Function0 onFailed;
    public final Function0 onLoaded;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and starts it with Unit, the
        // value a first run expects; the scope argument is only cast.
        return ((AdLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public AdLoadCoroutine(Activity activity, String firstText, String secondText, boolean firstFlag, boolean secondFlag, FrameLayout adContainer, boolean thirdFlag, boolean fourthFlag, String thirdText, String fourthText, boolean fifthFlag, boolean sixthFlag, ViewGroup parentView, boolean seventhFlag, Function0 onFailed, Function0 onLoaded, Continuation continuation) {
        // Arity 2 matches the Function2 contract of scope plus continuation.
        super(2, continuation);
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.adContainer = adContainer;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.parentView = parentView;
        this.seventhFlag = seventhFlag;
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arguments go in constructor order, not field order; many share a type, so a swapped
        // String or boolean would still compile.
        return new AdLoadCoroutine(this.activity, this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.adContainer, this.thirdFlag, this.fourthFlag, this.thirdText, this.fourthText, this.fifthFlag, this.sixthFlag, this.parentView, this.seventhFlag, this.onFailed, this.onLoaded, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; with the Unit passed by invoke it
        // returns normally.
        ResultKt.throwOnFailure(result);
        AdManagerKt.showNativeAd(this.activity, this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.adContainer, this.thirdFlag, this.fourthFlag, this.thirdText, this.fourthText, this.fifthFlag, this.sixthFlag, this.parentView, this.seventhFlag, new HideViewAndInvoke(this.adContainer, this.onFailed, 1), new CallbackRunner(this.onLoaded, 11));
        return Unit.INSTANCE;
    }
}
