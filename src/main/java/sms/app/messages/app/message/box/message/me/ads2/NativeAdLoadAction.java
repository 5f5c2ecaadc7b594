/*
 * Packages a deferred native-ad load as a Kotlin Function0. Invoking it calls
 * NativeAdManager.loadNativeAd with the values captured at construction, wrapping the result
 * callback, the shared model reference and the listener in an AdCallbackAdapter.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.content.Context;

import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;


public final class NativeAdLoadAction implements Function0 {
    public final Context context;
    public final String actName;
    public final boolean isPreload;
    public final boolean isRetry;
    /**
     * Shared reference to the cached AdDataModel. Its element is read when invoke runs, not when
     * the action is built, so a model set on it in between is the one passed.
     */
    public final Ref.ObjectRef dataItem;
    public final String keyForAdIDFromNativeAdIdModelMap;
    public final Function1 codeExecuteAfterAdGotLoad;
    public final NativeAdListener nativeAdListener;

    /**
     * The callback is accepted as a NativeAdLoadCallback but kept as a plain Function1, which is
     * the form AdCallbackAdapter receives.
     */
    public NativeAdLoadAction(Context context, String actName, boolean isPreload, boolean isRetry, Ref.ObjectRef dataItem, String keyForAdIDFromNativeAdIdModelMap, NativeAdLoadCallback codeExecuteAfterAdGotLoad, NativeAdListener nativeAdListener) {
        this.context = context;
        this.actName = actName;
        this.isPreload = isPreload;
        this.isRetry = isRetry;
        this.dataItem = dataItem;
        this.keyForAdIDFromNativeAdIdModelMap = keyForAdIDFromNativeAdIdModelMap;
        this.codeExecuteAfterAdGotLoad = codeExecuteAfterAdGotLoad;
        this.nativeAdListener = nativeAdListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean isPreload = this.isPreload;
        boolean isRetry = this.isRetry;
        Context context = this.context;
        String actName = this.actName;
        Ref.ObjectRef adLoadResult = this.dataItem;
        String key = this.keyForAdIDFromNativeAdIdModelMap;
        Function1 function1 = this.codeExecuteAfterAdGotLoad;
        NativeAdListener nativeAdListener = this.nativeAdListener;
        NativeAdManager.loadNativeAd(context, actName, isPreload, isRetry, (AdDataModel) adLoadResult.element, -1, key, null, new AdCallbackAdapter(function1, adLoadResult, nativeAdListener, 0));
        // Returns Unit.INSTANCE, as a Kotlin Function0 must; the load result reaches callers only
        // through the adapter.
        return Unit.INSTANCE;
    }
}
