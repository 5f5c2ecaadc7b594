/*
 * Reacts to banner ad events for one container. A successful load runs onLoaded. A plain load
 * failure does not end the request: it launches AdLoadCoroutine on the main scope, which calls
 * AdManagerKt.showNativeAd with the same arguments and callbacks. Exception, no-internet, no-ID
 * and disabled events hide the container and run onFailed. The remaining events, including
 * onAdFree, are ignored.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;


public final class BannerAdCallback implements BannerAdListener {
    /**
     * onLoaded and onFailed are the caller's outcome hooks; the other fields exist only to be
     * passed on to AdLoadCoroutine when a load fails.
     */
    public final Function0 onLoaded;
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

    /**
     * Click, close, ad-free, impression and open events need no action here; onAdFree calls no
     * hook at all, while NativeAdCallback reports it through onUnavailable.
     */
    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClosed() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFree() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdOpened() {
    }

    public BannerAdCallback(Function0 onLoaded, Activity activity, String firstText, String secondText, boolean firstFlag, boolean secondFlag, FrameLayout adContainer, boolean thirdFlag, boolean fourthFlag, String thirdText, String fourthText, boolean fifthFlag, boolean sixthFlag, ViewGroup parentView, boolean seventhFlag, Function0 onFailed) {
        // The constructor takes onLoaded first and onFailed last, and many neighbouring parameters
        // share a type, so a misordered call still compiles.
        this.onLoaded = onLoaded;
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
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdLoad() {
        // Runs only on success; the container's visibility is left as it is.
        this.onLoaded.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFailToLoad() {
        // The coroutine is launched on the scope from AppUtils2.getMainScope, so it runs under
        // that scope's context and cancellation rather than this listener's.
        CoroutineScope mainScope = AppUtils2.getMainScope();
        Activity activity = this.activity;
        String firstText = this.firstText;
        String secondText = this.secondText;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        FrameLayout adContainer = this.adContainer;
        boolean thirdFlag = this.thirdFlag;
        boolean fourthFlag = this.fourthFlag;
        String thirdText = this.thirdText;
        String fourthText = this.fourthText;
        boolean fifthFlag = this.fifthFlag;
        boolean sixthFlag = this.sixthFlag;
        ViewGroup parentView = this.parentView;
        boolean seventhFlag = this.seventhFlag;
        Function0 onFailed = this.onFailed;
        // The null continuation makes AdLoadCoroutine a template; launch calls its invoke, which
        // creates the running copy. The container is not hidden here, since the follow-up request
        // is handed adContainer and both callbacks.
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadCoroutine(activity, firstText, secondText, firstFlag, secondFlag, adContainer, thirdFlag, fourthFlag, thirdText, fourthText, fifthFlag, sixthFlag, parentView, seventhFlag, onFailed, this.onLoaded, null));
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdException() {
        // Hiding comes before onFailed so the callback already sees the container as GONE; the
        // same two steps repeat for each hard failure below.
        this.adContainer.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoInternet() {
        this.adContainer.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoIDFound() {
        this.adContainer.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdDisable() {
        this.adContainer.setVisibility(View.GONE);
        this.onFailed.invoke();
    }
}
