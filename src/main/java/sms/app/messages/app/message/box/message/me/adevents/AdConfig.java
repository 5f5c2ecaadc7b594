/*
 * Stores ad unit models, ad-free and production flags, test device ids and two analytics callbacks
 * in static fields shared across the app. Setters reject null through checkNotNullParameter, and
 * the map getters replace an unset map with an empty one so lookups need no null check. Both
 * callbacks start as no-op listeners: ParamEventListener type 0 and AdEventListener type 0. Events
 * sent through them are dropped until setEventCallback or setEventBundleCallback installs a real
 * handler. AppOpenAdConfig reads isProductionMode() to decide whether its setters log, and its
 * default callback forwards into getEventCallback().
 */
package sms.app.messages.app.message.box.message.me.adevents;

import com.selrabex.common.utilities.ads.model.AdIdModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public abstract class AdConfig {
    /**
     * Starts as an empty list. The getter hands out this same object, so callers can add test ids
     * to it directly.
     */
    private static ArrayList<String> deviceTestAdIds;
    private static AdIdModel openAdModel;
    private static boolean isProductionMode;
    private static AdIdModel splashOpenAdModel;
    private static boolean isAdFree;
    private static Map<String, AdIdModel> nativeAdModelMap;
    private static Map<String, AdIdModel> interstitialAdIdModelMap;
    private static Map<String, AdIdModel> rewardAdModelMap;
    private static Map<String, AdIdModel> bannerAdIdModelMap;
    /**
     * Invoked with seven arguments. AdEventListener type 1 passes the event name, parameter name,
     * screen name, parameter value, an empty string and two more strings.
     */
    private static Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback;
    private static Function6<? super String, ? super String, ? super Long, ? super String, ? super Integer, ? super String, Unit> eventBundleCallback;
    private static boolean isBackIdRequired;

    static {
        // Production mode defaults to true, and AppOpenAdConfig logs only when this flag is true.
        isBackIdRequired = true;
        deviceTestAdIds = new ArrayList();
        isProductionMode = true;
        // Both defaults are no-op branches that only check their arguments, so nothing is recorded
        // until a real callback is set.
        eventCallback = new ParamEventListener(0);
        eventBundleCallback = new AdEventListener(0);
    }

    /**
     * Unlike the map getters this has no fallback, and it returns null until setOpenAdModel runs.
     */
    public static AdIdModel getOpenAdModel() {
        return AdConfig.openAdModel;
    }

    public static void setEventCallback(Function7 function7) {
        // Null is rejected with an exception, so getEventCallback never returns null.
        Intrinsics.checkNotNullParameter(function7, "<set-?>");
        AdConfig.eventCallback = function7;
    }

    public static void setBannerAdIdModelMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        AdConfig.bannerAdIdModelMap = map;
    }

    public static Function7 getEventCallback() {
        return AdConfig.eventCallback;
    }

    /**
     * Falls back to MapsKt.emptyMap() when no map was set, so callers never get null; the
     * interstitial and native getters do the same.
     */
    public static Map<String, AdIdModel> getBannerAdIdModelMap() {
        Map map = AdConfig.bannerAdIdModelMap;
        return map == null ? MapsKt.emptyMap() : map;
    }

    public static void setBackIdRequired(boolean z) {
        AdConfig.isBackIdRequired = z;
    }

    public static boolean isProductionMode() {
        return AdConfig.isProductionMode;
    }

    public static void setOpenAdModel(AdIdModel adIdModel) {
        Intrinsics.checkNotNullParameter(adIdModel, "openAdModel");
        AdConfig.openAdModel = adIdModel;
    }

    public static ArrayList<String> getDeviceTestAdIds() {
        return AdConfig.deviceTestAdIds;
    }

    public static Map<String, AdIdModel> getInterstitialAdIdModelMap() {
        // Same empty-map fallback as the banner getter. A caller reading a missing key gets null
        // either way.
        Map map = AdConfig.interstitialAdIdModelMap;
        return map == null ? MapsKt.emptyMap() : map;
    }

    public static void setNativeAdModelMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "nativeAdModelMap");
        AdConfig.nativeAdModelMap = map;
    }

    public static boolean isAdFree() {
        return AdConfig.isAdFree;
    }

    public static void setInterstitialAdIdModelMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        AdConfig.interstitialAdIdModelMap = map;
    }

    public static boolean isBackIdRequired() {
        return AdConfig.isBackIdRequired;
    }

    public static void setRewardAdModelMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        AdConfig.rewardAdModelMap = map;
    }

    public static Function6 getEventBundleCallback() {
        return AdConfig.eventBundleCallback;
    }

    public static void setEventBundleCallback(Function6 function6) {
        Intrinsics.checkNotNullParameter(function6, "<set-?>");
        AdConfig.eventBundleCallback = function6;
    }

    public static void setProductionMode(boolean z) {
        AdConfig.isProductionMode = z;
    }

    public static Map<String, AdIdModel> getRewardAdModelMap() {
        // Returns an empty map rather than null when setRewardAdModelMap was never called.
        Map<String, AdIdModel> map = AdConfig.rewardAdModelMap;
        return map == null ? MapsKt.<String, AdIdModel>emptyMap() : map;
    }

    public static Map<String, AdIdModel> getNativeAdModelMap() {
        Map map = AdConfig.nativeAdModelMap;
        return map == null ? MapsKt.emptyMap() : map;
    }

    public static void setAdFree(boolean b) {
        AdConfig.isAdFree = b;
    }

    public static void setSplashOpenAdModel(AdIdModel adIdModel) {
        // Writes splashOpenAdModel, a separate field from openAdModel, and rejects null the same
        // way.
        Intrinsics.checkNotNullParameter(adIdModel, "openAdModel");
        AdConfig.splashOpenAdModel = adIdModel;
    }
}
