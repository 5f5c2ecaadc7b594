/*
 * Tracks one rewarded ad per key in a static map of InterstitialAdDataModel entries, and drives
 * the loading and showing of those ads. loadRewardedAd creates the key's entry, picks the first or
 * the back ad id, rewrites the shared event names to an f_ or b_ set, reports a request event
 * through AdConfig's callback and starts RewardedAd.load. showRewardedAd shows a held ad only if
 * it was loaded within the last hour; otherwise it drops the ad, reports a failed show and
 * reloads. The reward flag and the event names are shared by all keys.
 */
package sms.app.messages.app.message.box.message.me.rewardedads;

import android.app.Activity;
import android.util.Log;

import com.facebook.login.StringHelpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.common.utilities.ads.model.AdIdModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads.AdCallbacks;
import sms.app.messages.app.message.box.message.me.ads4.AdStatusCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public abstract class AdStateManager {
    public static final int DEFAULT_TYPE = 0;
    /**
     * These getters return the current event names, which the latest loadRewardedAd call rewrites.
     * For example, after a load with model false, getDismissEvent returns b_dismiss. Before any
     * load they return the f_ set from the static block.
     */
    public static final String getDismissEvent() {
        return DISMISS;
    }

    public static final String getLoadEvent() {
        return LOAD;
    }
    public static final String getClickEvent() {
        return CLICK;
    }
    public static final String getShowEvent() {
        return SHOW;
    }
    /**
     * True from class load until onUserEarnedReward runs, and the same value that isReturnToCaller
     * returns.
     */
    public static final boolean shouldGiveReward() {
        return wantToGiveRewardAfterFullAdViewed;
    }
    public static final void enableRewardAfterViewed() {
        wantToGiveRewardAfterFullAdViewed = true;
    }
    public static final String getFailToLoadEvent() {
        return FAIL_TO_LOAD;
    }
    public static final String getImpressionEvent() {
        return IMPRESSION;
    }

    public static final String getFailToShowEvent() {
        return FAIL_TO_SHOW;
    }

    /**
     * Insertion-ordered map from the caller's key to that key's ad state. An entry is created on
     * the first load for the key and dropped by removeAdModel.
     */
    private static Map<String, InterstitialAdDataModel> adDataModelMap;

    static {
        // TAG has no initializer at its declaration, so this value survives; static initializers
        // run in textual order.
        AdStateManager.TAG = AdStateManager.class.getSimpleName();
    }

    private static String ADS_REWARD;
    private static String REQUEST;
    private static String FAIL_TO_LOAD;
    private static String LOAD;
    private static String SHOW;
    private static String FAIL_TO_SHOW;
    private static String DISMISS;
    private static String IMPRESSION;
    private static String CLICK;

    static {
        AdStateManager.adDataModelMap = new LinkedHashMap<String, InterstitialAdDataModel>();
        ADS_REWARD = "ads_reward";
        REQUEST = "f_request";
        FAIL_TO_LOAD = "f_ftl";
        LOAD = "f_load";
        SHOW = "f_show";
        FAIL_TO_SHOW = "f_fts";
        AdStateManager.DISMISS = "f_dismiss";
        IMPRESSION = "f_impr";
        AdStateManager.CLICK = "f_click";
        // This field is declared below without an initializer, so this assignment stands; an
        // initializer there would overwrite it during class initialization.
        AdStateManager.wantToGiveRewardAfterFullAdViewed = true;
    }

    private static boolean wantToGiveRewardAfterFullAdViewed;

    private static String TAG;

    /**
     * Returns Unit so it can serve as a Kotlin function value. An absent key leaves the map
     * unchanged.
     */
    public static Unit removeAdModel(String adIdModelKey) {
        Intrinsics.checkNotNullParameter((Object)adIdModelKey, "$keyForAdIDFromAdIdModelMap");
        if (AdStateManager.adDataModelMap.containsKey(adIdModelKey)) {
            AdStateManager.adDataModelMap.remove(adIdModelKey);
        }
        return Unit.INSTANCE;
    }

    /**
     * Loaded means the key's model holds an ad and NotificationEventManager.isWithinHours accepts
     * its load time with a limit of 1. A missing model or ad gives false.
     */
    public static boolean isRewardedAdLoaded(String adIDKey) {
        Intrinsics.checkNotNullParameter((Object)adIDKey, "keyForAdIDFromAdIdModelMap");
        final InterstitialAdDataModel get = AdStateManager.adDataModelMap.get(adIDKey);
        if ((get != null ? get.getMRewardedAd() : null) != null) {
            final InterstitialAdDataModel interstitialAdDataModel = AdStateManager.adDataModelMap.get(adIDKey);
            if (NotificationEventManager.isWithinHours(interstitialAdDataModel != null ? interstitialAdDataModel.getLoadedTime() : 0L, 1L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * s is the action name passed on to events and the load callback, and adIDKey is the map key.
     * model chooses the first id with f_ events when true, or the back id with b_ events when
     * false. The call does nothing while the key's model is loading or already holds an ad, and
     * adIdModel must not be null.
     */
    public static void loadRewardedAd(final Activity activity, final String s, String adIDKey, final AdIdModel adIdModel, boolean model, final FullScreenLoadListener fullScreenLoadListener) {
        if (AdStateManager.adDataModelMap.get(adIDKey) == null) {
            AdStateManager.adDataModelMap.put(adIDKey, new InterstitialAdDataModel());
        }
        final InterstitialAdDataModel get = AdStateManager.adDataModelMap.get(adIDKey);
        if (get != null && !get.isAdLoading()) {
            final InterstitialAdDataModel interstitialAdDataModel = AdStateManager.adDataModelMap.get(adIDKey);
            if ((interstitialAdDataModel != null ? interstitialAdDataModel.getMRewardedAd() : null) == null) {
                String adIdKey;
                // These writes change the names that every key's later events use, not only this
                // key's.
                if (model) {
                    AdStateManager.REQUEST = "f_request";
                    AdStateManager.FAIL_TO_LOAD = "f_ftl";
                    AdStateManager.LOAD = "f_load";
                    AdStateManager.SHOW = "f_show";
                    AdStateManager.FAIL_TO_SHOW = "f_fts";
                    AdStateManager.DISMISS = "f_dismiss";
                    AdStateManager.IMPRESSION = "f_impr";
                    AdStateManager.CLICK = "f_click";
                    adIdKey = adIdModel.getFirstId();
                }
                else {
                    AdStateManager.REQUEST = "b_request";
                    AdStateManager.FAIL_TO_LOAD = "b_ftl";
                    AdStateManager.LOAD = "b_load";
                    AdStateManager.SHOW = "b_show";
                    AdStateManager.FAIL_TO_SHOW = "b_fts";
                    AdStateManager.DISMISS = "b_dismiss";
                    AdStateManager.IMPRESSION = "b_impr";
                    AdStateManager.CLICK = "b_click";
                    adIdKey = adIdModel.getBackId();
                }
                // An empty id skips the request. The entry stays in the map with loading still
                // false, so a later call can try again.
                if (adIdKey.length() > 0) {
                    final InterstitialAdDataModel interstitialAdDataModel2 = AdStateManager.adDataModelMap.get(adIDKey);
                    if (interstitialAdDataModel2 != null) {
                        // Keys equal to either of the two library constant strings get the plain
                        // ads_reward name. Any other key gets a name that StringHelpers.plus
                        // builds from ads_reward, an underscore and the key.
                        interstitialAdDataModel2.setEventName(
                                !Intrinsics.areEqual(adIDKey, activity.getResources().getString(R.string.ADLIB_CONST_NONE))
                                && !Intrinsics.areEqual(adIDKey, activity.getResources().getString(R.string.ADLIB_CONST_APP))
                                ? StringHelpers.plus(AdStateManager.ADS_REWARD, "_", adIDKey) : AdStateManager.ADS_REWARD);
                    }
                    final InterstitialAdDataModel interstitialAdDataModel3 = AdStateManager.adDataModelMap.get(adIDKey);
                    if (interstitialAdDataModel3 != null) {
                        // Marking the model as loading before the request makes repeated calls
                        // return early at the isAdLoading check above.
                        interstitialAdDataModel3.setAdLoading(true);
                    }
                    final InterstitialAdDataModel interstitialAdDataModel4 = AdStateManager.adDataModelMap.get(adIDKey);
                    if (interstitialAdDataModel4 != null) {
                        interstitialAdDataModel4.setAdStatus(0);
                    }
                    final InterstitialAdDataModel interstitialAdDataModel5 = AdStateManager.adDataModelMap.get(adIDKey);
                    if (interstitialAdDataModel5 != null) {
                        interstitialAdDataModel5.setOldActName((String)null);
                    }
                    final Function7 eventCallback = AdConfig.getEventCallback();
                    final InterstitialAdDataModel interstitialAdDataModel6 = AdStateManager.adDataModelMap.get(adIDKey);
                    String iObject;
                    // A missing model or event name is reported as an empty string.
                    if (interstitialAdDataModel6 == null || (iObject = interstitialAdDataModel6.getEventName()) == null) {
                        iObject = "";
                    }
                    eventCallback.invoke(iObject, AdStateManager.REQUEST, s, adIdKey, null, null, null);
                    // The load result goes to a RewardedLoadCallback, which receives the map key,
                    // action name, chosen id, id choice, activity, id model and listener.
                    RewardedAd.load(activity, adIdKey, new AdRequest.Builder().build(),
                            new RewardedLoadCallback(adIDKey, s, adIdKey, model, activity, adIdModel, fullScreenLoadListener));
                }
                else {
                    final String argument = AdStateManager.TAG + " loadRewardedAd: Ad id not found for " + adIDKey;
                    Intrinsics.checkNotNullParameter((Object)argument, "message");
                    // The warning is logged only when AdConfig.isProductionMode returns true. The
                    // listener, if there is one, gets onAdNoIDFound in either case.
                    if (AdConfig.isProductionMode()) {
                        Log.w("AdLibrary", argument);
                    }
                    if (fullScreenLoadListener != null) {
                        fullScreenLoadListener.onAdNoIDFound();
                    }
                }
            }
        }
    }

    /**
     * Kotlin null checks throw NullPointerException for the four required arguments, but the
     * listener may be null. The load always uses the first id and the f_ event names.
     */
    public static void loadRewardedAdForeground(final Activity activity, final String actName, final String s, final AdIdModel adIdModel, final FullScreenLoadListener fullScreenLoadListener) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)actName, "actName");
        Intrinsics.checkNotNullParameter((Object)s, "keyForAdIDFromAdIdModelMap");
        Intrinsics.checkNotNullParameter((Object)adIdModel, "adIdModel");
        loadRewardedAd(activity, actName, s, adIdModel, true, fullScreenLoadListener);
    }

    /**
     * s is the action name and s2 the map key, and b is passed through to
     * RewardedFullScreenCallback. adCallbacks must be an AdStatusCallback, because both failure
     * paths cast it to one.
     */
    public static void showRewardedAd(final Activity activity, final String s, final String s2, final AdIdModel adIdModel, final boolean b, final AdCallbacks adCallbacks) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)s, "actName");
        Intrinsics.checkNotNullParameter((Object)s2, "keyForAdIDFromAdIdModelMap");
        Intrinsics.checkNotNullParameter((Object)adIdModel, "adIdModel");
        Intrinsics.checkNotNullParameter((Object)adCallbacks, "adFinishListener");
        final InterstitialAdDataModel get = AdStateManager.adDataModelMap.get(s2);
        RewardedAd ad = null;
        // A key with no model or no held ad only reports onAdFailToShow and starts no load.
        if ((get != null ? get.getMRewardedAd() : null) != null) {
            final InterstitialAdDataModel interstitialAdDataModel = AdStateManager.adDataModelMap.get(s2);
            long n;
            if (interstitialAdDataModel != null) {
                n = interstitialAdDataModel.getLoadedTime();
            }
            else {
                n = 0L;
            }
            // A stale ad is cleared and its time zeroed before the failed show is reported, so the
            // reload below does not stop at the held-ad check and fetches a first-id ad with no
            // listener.
            if (!NotificationEventManager.isWithinHours(n, 1L)) {
                final InterstitialAdDataModel expiredModel = AdStateManager.adDataModelMap.get(s2);
                if (expiredModel != null) {
                    expiredModel.setMRewardedAd((RewardedAd)null);
                }
                final InterstitialAdDataModel resetModel = AdStateManager.adDataModelMap.get(s2);
                if (resetModel != null) {
                    resetModel.setLoadedTime(0L);
                }
                ((AdStatusCallback)adCallbacks).onAdFailToShow();
                loadRewardedAd(activity, s, s2, adIdModel, true, (FullScreenLoadListener)null);
                return;
            }
            final ActionInvoker actionInvoker = new ActionInvoker(s2, 2);
            final InterstitialAdDataModel callbackModel = AdStateManager.adDataModelMap.get(s2);
            RewardedAd mRewardedAd;
            if (callbackModel != null) {
                mRewardedAd = callbackModel.getMRewardedAd();
            }
            else {
                mRewardedAd = null;
            }
            Intrinsics.checkNotNull(mRewardedAd);
            // The content callback is attached before show so that it receives this show's
            // full-screen events. It gets the key, action name, callbacks, the ActionInvoker built
            // from the key and 2, b, the activity and the id model.
            mRewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(s2, s, adCallbacks, actionInvoker, b, activity, adIdModel));
            final InterstitialAdDataModel showModel = AdStateManager.adDataModelMap.get(s2);
            if (showModel != null) {
                ad = showModel.getMRewardedAd();
            }
            Intrinsics.checkNotNull(ad);
            // The reward listener runs onUserEarnedReward, which clears the shared reward flag.
            ad.show(activity, AdStateManager::onUserEarnedReward);
        }
        else {
            ((AdStatusCallback)adCallbacks).onAdFailToShow();
        }
    }

    /**
     * Clearing the flag marks the reward as earned. The flag stays false until
     * enableRewardAfterViewed or onAdFlowEnded sets it again.
     */
    public static void onUserEarnedReward(final RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter((Object)rewardItem, "it");
        wantToGiveRewardAfterFullAdViewed = false;
    }

    /**
     * Returns the live map rather than a copy, and getAdDataMap returns the same object, so
     * changes made by callers show up here.
     */
    public static final Map getAdDataModelMap() {
        return adDataModelMap;
    }

    /**
     * Run when a shown rewarded ad is dismissed: the key's spent model is dropped.
     */
    public static Unit stateFor(String adIdModelKey) {
        return removeAdModel(adIdModelKey);
    }

    public static final Map getAdDataMap() {
        return adDataModelMap;
    }

    /**
     * A second set of accessors for the same shared event names as the getters above, so both sets
     * give equal values at any moment.
     */
    public static final String getLoadedAction() {
        return LOAD;
    }

    public static final String getLoadFailedAction() {
        return FAIL_TO_LOAD;
    }

    public static final String getShowAction() {
        return SHOW;
    }

    public static final String getShowFailAction() {
        return FAIL_TO_SHOW;
    }

    public static final String getDismissAction() {
        return DISMISS;
    }

    public static final String getImpressionAction() {
        return IMPRESSION;
    }

    public static final String getClickAction() {
        return CLICK;
    }

    /**
     * True while the reward is still owed, that is the ad was closed before onUserEarnedReward ran;
     * the caller then gets status 4 instead of a normal dismissal.
     */
    public static final boolean isReturnToCaller() {
        return wantToGiveRewardAfterFullAdViewed;
    }

    /**
     * Ends one show: the next rewarded ad again waits for its reward.
     */
    public static final void onAdFlowEnded() {
        enableRewardAfterViewed();
    }

    /**
     * Loads the next rewarded ad for the key after a show, with the first id.
     */
    public static final void reloadAd(Activity activity, String actName, String adIDKey, AdIdModel adIdModel, FullScreenLoadListener listener) {
        loadRewardedAdForeground(activity, actName, adIDKey, adIdModel, listener);
    }
}
