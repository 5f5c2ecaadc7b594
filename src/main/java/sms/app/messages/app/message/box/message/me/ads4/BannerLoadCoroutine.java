/*
 * Runs one banner load request as a Kotlin coroutine body that finishes without suspending.
 * invokeSuspend reads the adaptive banner resource string and uses it to derive the adaptive
 * argument. It then passes every stored setting to AdManagerKt.loadNativeAd, together with two
 * callbacks: a CallbackRunner wrapping onAdLoaded, and a HideViewAndInvoke that hides the ad
 * layout before calling onAdFailed. create and invoke follow the SuspendLambda pattern: create
 * builds a fresh instance bound to a new continuation, and invoke runs that instance's body.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import kotlin.ResultKt;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adUnitId;
    public final boolean $adaptiveFlag;
    public final Activity $activity;
    public final FrameLayout $adLayout;
    public final boolean $collapsible;
    public final ViewGroup $container;
    public final boolean $fullWidth;
    public final boolean $inline;
    public final boolean $keepAlive;
    public final Function0<Unit> $onAdFailed;
    public final Function0<Unit> $onAdLoaded;
    public final String $placement;
    public final String $secondaryId;
    public final boolean $showPlaceholder;
    public final String $tertiaryId;

    /**
     * Many strings and booleans are assigned by position to fields of the same type, so a
     * reordered call still compiles but silently swaps settings; create must pass them in exactly
     * this order.
     */
    public BannerLoadCoroutine(Activity activity, ViewGroup viewGroup, FrameLayout frameLayout, String str, String str2, String str3, String str4, Continuation continuation2, Function0<Unit> function0, Function0<Unit> function02, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, continuation2);
        this.$adUnitId = str;
        this.$activity = activity;
        this.$adaptiveFlag = z;
        this.$placement = str2;
        this.$collapsible = z2;
        this.$inline = z3;
        this.$keepAlive = z4;
        this.$container = viewGroup;
        this.$adLayout = frameLayout;
        this.$secondaryId = str3;
        this.$tertiaryId = str4;
        this.$fullWidth = z5;
        this.$showPlaceholder = z6;
        this.$onAdLoaded = function0;
        this.$onAdFailed = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BannerLoadCoroutine(this.$activity, this.$container, this.$adLayout, this.$adUnitId, this.$placement, this.$secondaryId, this.$tertiaryId, continuation2, this.$onAdLoaded, this.$onAdFailed, this.$adaptiveFlag, this.$collapsible, this.$inline, this.$keepAlive, this.$fullWidth, this.$showPlaceholder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not stored; only the continuation is carried into the new
        // instance, whose body then runs with Unit.
        return ((BannerLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any resource read or ad
        // call.
        ResultKt.throwOnFailure(obj);
        String string = this.$activity.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER);
        // The adaptive flag is cleared when the id names the adaptive banner constant
        boolean z = !Intrinsics.areEqual(this.$adUnitId, string) ? this.$adaptiveFlag : false;
        // Example: with $adaptiveFlag true and an id that differs from the resource string, true
        // is passed; the same flag with a matching id passes false.
        AdManagerKt.loadNativeAd(this.$activity, this.$placement, this.$adUnitId, this.$collapsible, this.$inline, this.$keepAlive, this.$container, this.$adLayout, this.$secondaryId, this.$tertiaryId, z, this.$fullWidth, this.$showPlaceholder, null, new CallbackRunner(this.$onAdLoaded, 12), new HideViewAndInvoke(this.$adLayout, this.$onAdFailed, 2));
        // Returns Unit at once, so the coroutine completes on its first run; the load outcome
        // reaches callers only through the two callbacks.
        return Unit.INSTANCE;
    }
}
