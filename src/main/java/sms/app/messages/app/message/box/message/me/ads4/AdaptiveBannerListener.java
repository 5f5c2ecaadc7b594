/*
 * Reacts to banner events for one placement and maps each library outcome to one of three
 * callbacks. A successful load calls onLoaded. An exception hides the ad layout and calls
 * onFailed. A no-internet, ad-free or disabled outcome calls onDisabled. A load failure does not
 * report failure directly; it launches a NativeAdCoroutine on the app's main scope and hands over
 * every stored setting and the same callbacks. Closed, impression, opened, click and no-id events
 * are ignored.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class AdaptiveBannerListener implements BannerAdListener {
    public final Activity $activity;
    public final FrameLayout $adLayout;
    public final boolean $collapsible;
    public final String $container;
    public final ViewGroup $fallbackPlacement;
    public final String $fallbackUnitId;
    public final boolean $fullWidth;
    public final boolean $inline;
    public final boolean $keepAlive;
    public final Function0<Unit> $onDisabled;
    public final Function0<Unit> $onFailed;
    public final Function0<Unit> $onLoaded;
    public final String $placement;
    public final boolean $secondaryId;
    public final boolean $showPlaceholder;
    public final String $tertiaryId;

    /**
     * Parameters are not in field order, and z4 is stored in the boolean field named $secondaryId,
     * so callers must be matched by position.
     */
    public AdaptiveBannerListener(Function0<Unit> function0, Activity activity, String str, String str2, boolean z, boolean z2, boolean z3, ViewGroup viewGroup, FrameLayout frameLayout, String str3, String str4, boolean z4, boolean z5, boolean z6, Function0<Unit> function02, Function0<Unit> function03) {
        this.$onLoaded = function0;
        this.$activity = activity;
        this.$container = str;
        this.$placement = str2;
        this.$collapsible = z;
        this.$inline = z2;
        this.$keepAlive = z3;
        this.$fallbackPlacement = viewGroup;
        this.$adLayout = frameLayout;
        this.$fallbackUnitId = str3;
        this.$tertiaryId = str4;
        this.$secondaryId = z4;
        this.$fullWidth = z5;
        this.$showPlaceholder = z6;
        this.$onFailed = function02;
        this.$onDisabled = function03;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdNoIDFound() {
    }

    @Override
    public final void onAdLoad() {
        this.$onLoaded.invoke();
    }

    @Override
    public final void onAdException() {
        // The layout is hidden before onFailed runs, so the callback already sees it GONE.
        this.$adLayout.setVisibility(View.GONE);
        this.$onFailed.invoke();
    }

    @Override
    public final void onAdFailToLoad() {
        // Unlike onAdException, this neither hides the layout nor calls onFailed. The launched
        // coroutine receives onLoaded and onFailed together with the fallback placement and
        // fallback unit id.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdCoroutine(this.$activity, this.$fallbackPlacement, this.$adLayout, this.$container, this.$placement, this.$fallbackUnitId, this.$tertiaryId, null, this.$onLoaded, this.$onFailed, this.$collapsible, this.$inline, this.$keepAlive, this.$secondaryId, this.$fullWidth, this.$showPlaceholder));
    }

    @Override
    public final void onAdNoInternet() {
        // No internet, ad free and disabled all share onDisabled, so the caller cannot tell these
        // three outcomes apart.
        this.$onDisabled.invoke();
    }

    @Override
    public final void onAdFree() {
        this.$onDisabled.invoke();
    }

    @Override
    public final void onAdDisable() {
        this.$onDisabled.invoke();
    }
}
