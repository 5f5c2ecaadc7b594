/*
 * Runs one native ad request as a coroutine body. The fields captured at construction configure a
 * Google Mobile Ads AdLoader, which hands the native ad to NativeAdLoadedHandler and sends
 * lifecycle events to AdLoaderListener. create copies every field into a fresh instance bound to
 * the given continuation, invoke chains create with invokeSuspend, and invokeSuspend builds and
 * starts the load. The body never suspends, so it completes as soon as the request is issued, and
 * results arrive later through the two listeners.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import kotlin.ResultKt;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class AdLoaderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String adUnitId;
    public final AdDataModel adDataModel;
    public final String screenName;
    public final CommonAdModelListener modelListener;
    public final int adPosition;
    public final NativeAdListener adListener;
    public final String eventName;
    public final String placementName;
    public final String adKey;
    public final boolean isTestAd;
    public final boolean isAutoRetry;
    public final boolean isCacheable;
    public final String clickEventName;
    public final String loadedEventName;
    public final String closedEventName;
    public final String openedEventName;
    public final String impressionEventName;

    public AdLoaderTask(Context context, String str, AdDataModel adDataModel, String str2, CommonAdModelListener commonAdModelListener, int i, NativeAdListener nativeAdListener, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, String str6, String str7, String str8, String str9, String str10, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.context = context;
        this.adUnitId = str;
        this.adDataModel = adDataModel;
        this.screenName = str2;
        this.modelListener = commonAdModelListener;
        this.adPosition = i;
        this.adListener = nativeAdListener;
        this.eventName = str3;
        this.placementName = str4;
        this.adKey = str5;
        this.isTestAd = z;
        this.isAutoRetry = z2;
        this.isCacheable = z3;
        this.clickEventName = str6;
        this.loadedEventName = str7;
        this.closedEventName = str8;
        this.openedEventName = str9;
        this.impressionEventName = str10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every field must be passed on in constructor order, or the copy that invoke runs loads
        // with different settings.
        return new AdLoaderTask(this.context, this.adUnitId, this.adDataModel, this.screenName, this.modelListener, this.adPosition, this.adListener, this.eventName, this.placementName, this.adKey, this.isTestAd, this.isAutoRetry, this.isCacheable, this.clickEventName, this.loadedEventName, this.closedEventName, this.openedEventName, this.impressionEventName, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope, but create ignores it. The new instance, not this one,
        // runs the body.
        return ((AdLoaderTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; when started through invoke, the value
        // is Unit.
        ResultKt.throwOnFailure(obj);
        AdLoader.Builder builder = new AdLoader.Builder(this.context, this.adUnitId);
        // AdLoaderListener takes its arguments by position. Its screen name, ad unit, placement
        // and format slots receive placementName, adKey, screenName and adUnitId in that order,
        // and its adKey slot receives eventName. A fresh default AdRequest is built for each run.
        builder.forNativeAd(new NativeAdLoadedHandler(this.adDataModel, this.screenName, this.modelListener, this.adPosition, this.adListener, this.eventName)).withAdListener(new AdLoaderListener(this.placementName, this.adKey, this.screenName, this.adUnitId, this.adDataModel, this.isTestAd, this.isAutoRetry, this.context, this.isCacheable, this.adPosition, this.eventName, this.modelListener, this.adListener, this.clickEventName, this.loadedEventName, this.closedEventName, this.openedEventName, this.impressionEventName)).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(1).build()).build().loadAd(new AdRequest.Builder().build());
        // Returns Unit at once; the load completes asynchronously through the listeners.
        return Unit.INSTANCE;
    }
}
