/*
 * Applies the result of an in-list ad load to one row of a shared list and then reports the
 * change. The caller builds the callback over its own row list, ad map, change notifier and
 * position set, and later invokes it with an AdInListDataModel and an Integer position. switchId
 * picks the row type to cast to (Conversation, ScheduledMessage or Starred) and which flags to
 * set. Every branch stores the ad on the row, calls the notifier with the result of
 * AdUtils.putListItem, and records the position. Nothing changes unless the ad object is non-null
 * and the position lies inside the list.
 */
package sms.app.messages.app.message.box.message.adupdates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AdUtils;

/**
 * As a two-argument Kotlin function, one instance can be passed wherever an (ad, position)
 * callback is taken; which of its twelve branches runs is fixed at construction.
 */
public final class LoadedAdCallback implements Function2 {
    /**
     * Branch selector. 0 sets the Conversation banner flags. 1 and 3 mark a Conversation native ad
     * as loaded, and 2 marks it failed. 4 and 6 mark a ScheduledMessage failed, and 5 and 7 mark
     * it loaded. 8 and 10 mark a Starred row failed. 9 and every other value, including negatives,
     * mark it loaded.
     */
    public final int switchId;
    /**
     * Row list shared with the caller and changed in place. Each branch casts the element at the
     * index to its own row type, so the list must hold that type or the cast throws
     * ClassCastException.
     */
    public final ArrayList items;
    /**
     * Passed with the list to both AdUtils helpers; this class never reads it directly.
     */
    public final Map adItems;
    /**
     * Receives whatever AdUtils.putListItem returns, once for each update that is applied.
     */
    public final Function1 notifier;
    /**
     * Indices that have received an update. Because it is a HashSet, each index is held once, so
     * repeated updates to the same row leave its size unchanged.
     */
    public final HashSet loadedPositions;

    /**
     * Keeps the caller's references as given, so the caller sees every change made to the list and
     * set, and this callback sees the caller's changes.
     */
    public LoadedAdCallback(ArrayList items, Map adItems, Function1 notifier, HashSet hashSet, int switchId) {
        this.switchId = switchId;
        this.items = items;
        this.adItems = adItems;
        this.notifier = notifier;
        this.loadedPositions = hashSet;
    }

    /**
     * Returns Unit.INSTANCE on every path, so the result does not show whether a row was changed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object adObject, Object rawPosition) {
        switch (this.switchId) {
            // Banner variant: sets bannerGotLoaded true and bannerAdRequested and
            // bannerAdGotFailed false, instead of the native-ad flags the other branches use.
            case 0:
                // Unchecked cast: a non-null argument of another type throws ClassCastException,
                // while null passes and is rejected by the guard below.
                AdInListDataModel adInListDataModel = (AdInListDataModel) adObject;
                // rawPosition must be an Integer. From here on the index is the value returned by
                // AdUtils.requireListAndMap, not rawPosition itself.
                int position = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                // Kotlin's Intrinsics.checkNotNull throws a NullPointerException with this message
                // for a null argument. Both checks run before the guard, so a null notifier or set
                // fails even when the ad is null or the index is out of range.
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                // Skips the update when the ad is null or the index is outside [0, size). With
                // five rows, indices 0 to 4 are applied, while -1 or 5 are ignored and only Unit
                // is returned.
                if (!(adInListDataModel == null || position < 0 || position >= this.items.size())) {
                    ((Conversation) this.items.get(position)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(position)).setBannerGotLoaded(true);
                    ((Conversation) this.items.get(position)).setBannerAdRequested(false);
                    ((Conversation) this.items.get(position)).setBannerAdGotFailed(false);
                    // The row's fields are set before this call, so whatever the notifier triggers
                    // reads the updated row. putListItem gets the list, the map and the index
                    // three times.
                    this.notifier.invoke(AdUtils.putListItem(this.items, position, this.adItems, position, position));
                    // Added only after the notifier returns. If the notifier throws, the row is
                    // already changed but its index is not recorded.
                    this.loadedPositions.add(Integer.valueOf(position));
                }
                return Unit.INSTANCE;
            // Native-ad success for a Conversation: the ad is stored, adLoaded is true, and
            // adRequested and nativeAdGotFailed are false.
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) adObject;
                int position2 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel2 == null || position2 < 0 || position2 >= this.items.size())) {
                    ((Conversation) this.items.get(position2)).setAdListItem(adInListDataModel2);
                    ((Conversation) this.items.get(position2)).setAdLoaded(true);
                    ((Conversation) this.items.get(position2)).setAdRequested(false);
                    ((Conversation) this.items.get(position2)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position2, this.adItems, position2, position2));
                    this.loadedPositions.add(Integer.valueOf(position2));
                }
                return Unit.INSTANCE;
            // Native-ad failure for a Conversation. The ad object is still stored and the index
            // still recorded, but adLoaded is false and nativeAdGotFailed is true. Like every
            // branch, it runs only with a non-null ad.
            case 2:
                AdInListDataModel adInListDataModel3 = (AdInListDataModel) adObject;
                int position3 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel3 == null || position3 < 0 || position3 >= this.items.size())) {
                    ((Conversation) this.items.get(position3)).setAdListItem(adInListDataModel3);
                    ((Conversation) this.items.get(position3)).setAdLoaded(false);
                    ((Conversation) this.items.get(position3)).setAdRequested(false);
                    ((Conversation) this.items.get(position3)).setNativeAdGotFailed(true);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position3, this.adItems, position3, position3));
                    this.loadedPositions.add(Integer.valueOf(position3));
                }
                return Unit.INSTANCE;
            // Sets the same fields as case 1, so the two values behave identically.
            case 3:
                AdInListDataModel adInListDataModel4 = (AdInListDataModel) adObject;
                int position4 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel4 == null || position4 < 0 || position4 >= this.items.size())) {
                    ((Conversation) this.items.get(position4)).setAdListItem(adInListDataModel4);
                    ((Conversation) this.items.get(position4)).setAdLoaded(true);
                    ((Conversation) this.items.get(position4)).setAdRequested(false);
                    ((Conversation) this.items.get(position4)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position4, this.adItems, position4, position4));
                    this.loadedPositions.add(Integer.valueOf(position4));
                }
                return Unit.INSTANCE;
            // ScheduledMessage failure: same flags as case 2 on a different row type.
            case 4:
                AdInListDataModel adInListDataModel5 = (AdInListDataModel) adObject;
                int position5 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel5 == null || position5 < 0 || position5 >= this.items.size())) {
                    ((ScheduledMessage) this.items.get(position5)).setAdListItem(adInListDataModel5);
                    ((ScheduledMessage) this.items.get(position5)).setAdLoaded(false);
                    ((ScheduledMessage) this.items.get(position5)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(position5)).setNativeAdGotFailed(true);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position5, this.adItems, position5, position5));
                    this.loadedPositions.add(Integer.valueOf(position5));
                }
                return Unit.INSTANCE;
            // ScheduledMessage success: same flags as case 1 on a different row type.
            case 5:
                AdInListDataModel adInListDataModel6 = (AdInListDataModel) adObject;
                int position6 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel6 == null || position6 < 0 || position6 >= this.items.size())) {
                    ((ScheduledMessage) this.items.get(position6)).setAdListItem(adInListDataModel6);
                    ((ScheduledMessage) this.items.get(position6)).setAdLoaded(true);
                    ((ScheduledMessage) this.items.get(position6)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(position6)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position6, this.adItems, position6, position6));
                    this.loadedPositions.add(Integer.valueOf(position6));
                }
                return Unit.INSTANCE;
            // Identical to case 4.
            case 6:
                AdInListDataModel adInListDataModel7 = (AdInListDataModel) adObject;
                int position7 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel7 == null || position7 < 0 || position7 >= this.items.size())) {
                    ((ScheduledMessage) this.items.get(position7)).setAdListItem(adInListDataModel7);
                    ((ScheduledMessage) this.items.get(position7)).setAdLoaded(false);
                    ((ScheduledMessage) this.items.get(position7)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(position7)).setNativeAdGotFailed(true);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position7, this.adItems, position7, position7));
                    this.loadedPositions.add(Integer.valueOf(position7));
                }
                return Unit.INSTANCE;
            // Identical to case 5.
            case 7:
                AdInListDataModel adInListDataModel8 = (AdInListDataModel) adObject;
                int position8 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel8 == null || position8 < 0 || position8 >= this.items.size())) {
                    ((ScheduledMessage) this.items.get(position8)).setAdListItem(adInListDataModel8);
                    ((ScheduledMessage) this.items.get(position8)).setAdLoaded(true);
                    ((ScheduledMessage) this.items.get(position8)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(position8)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position8, this.adItems, position8, position8));
                    this.loadedPositions.add(Integer.valueOf(position8));
                }
                return Unit.INSTANCE;
            // Starred failure; case 10 does the same.
            case 8:
                AdInListDataModel adInListDataModel9 = (AdInListDataModel) adObject;
                int position9 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel9 == null || position9 < 0 || position9 >= this.items.size())) {
                    ((Starred) this.items.get(position9)).setAdListItem(adInListDataModel9);
                    ((Starred) this.items.get(position9)).setAdLoaded(false);
                    ((Starred) this.items.get(position9)).setAdRequested(false);
                    ((Starred) this.items.get(position9)).setNativeAdGotFailed(true);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position9, this.adItems, position9, position9));
                    this.loadedPositions.add(Integer.valueOf(position9));
                }
                return Unit.INSTANCE;
            // Starred success, the same as the default branch.
            case 9:
                AdInListDataModel adInListDataModel10 = (AdInListDataModel) adObject;
                int position10 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel10 == null || position10 < 0 || position10 >= this.items.size())) {
                    ((Starred) this.items.get(position10)).setAdListItem(adInListDataModel10);
                    ((Starred) this.items.get(position10)).setAdLoaded(true);
                    ((Starred) this.items.get(position10)).setAdRequested(false);
                    ((Starred) this.items.get(position10)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position10, this.adItems, position10, position10));
                    this.loadedPositions.add(Integer.valueOf(position10));
                }
                return Unit.INSTANCE;
            // Identical to case 8.
            case 10:
                AdInListDataModel adInListDataModel11 = (AdInListDataModel) adObject;
                int position11 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                if (!(adInListDataModel11 == null || position11 < 0 || position11 >= this.items.size())) {
                    ((Starred) this.items.get(position11)).setAdListItem(adInListDataModel11);
                    ((Starred) this.items.get(position11)).setAdLoaded(false);
                    ((Starred) this.items.get(position11)).setAdRequested(false);
                    ((Starred) this.items.get(position11)).setNativeAdGotFailed(true);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position11, this.adItems, position11, position11));
                    this.loadedPositions.add(Integer.valueOf(position11));
                }
                return Unit.INSTANCE;
            // Every switchId not matched above lands here, including negatives and values above
            // 10, and the row is treated as a loaded Starred item.
            default:
                AdInListDataModel adInListDataModel12 = (AdInListDataModel) adObject;
                int position12 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                Intrinsics.checkNotNull(this.loadedPositions, "$loadedPositions");
                // Written without negation, but it accepts exactly the same inputs as the guards
                // in the other branches.
                if (adInListDataModel12 != null && position12 >= 0 && position12 < this.items.size()) {
                    ((Starred) this.items.get(position12)).setAdListItem(adInListDataModel12);
                    ((Starred) this.items.get(position12)).setAdLoaded(true);
                    ((Starred) this.items.get(position12)).setAdRequested(false);
                    ((Starred) this.items.get(position12)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position12, this.adItems, position12, position12));
                    this.loadedPositions.add(Integer.valueOf(position12));
                }
                return Unit.INSTANCE;
        }
    }
}
