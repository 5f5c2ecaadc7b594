/*
 * Applies an in-list ad result to a Starred row, without a position set. It is invoked with an ad
 * object and an Integer position. It stores the ad on the Starred row at the index returned by
 * AdUtils.requireListAndMap, sets the row's loaded, requested and failed flags, and passes
 * AdUtils.putListItem's result to the notifier. switchId 1 marks a failure; 0 and every other
 * value mark a success. Nothing changes for a null ad or an index outside the list.
 */
package sms.app.messages.app.message.box.message.adupdates;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AdUtils;

/**
 * Declared as Function2<Object, Object, Unit>, so invoke returns Unit rather than Object. Both
 * arguments stay untyped and are cast inside.
 */
public final class StarredAdLoadedCallback implements Function2<Object, Object, Unit> {
    public final int switchId;
    /**
     * Shared row list, changed in place. Each element reached must be a Starred, or the cast
     * throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * Used only as an argument to the two AdUtils helpers.
     */
    public final Map adItems;
    public final Function1 notifier;

    public StarredAdLoadedCallback(ArrayList items, Map adItems, Function1 notifier, int switchId) {
        this.switchId = switchId;
        this.items = items;
        this.adItems = adItems;
        this.notifier = notifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object adObject, Object rawPosition) {
        switch (this.switchId) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) adObject;
                // The raw Integer is passed through AdUtils.requireListAndMap together with both
                // collections; the bounds check that follows uses the position it returns.
                int position = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                // Throws a NullPointerException with this message for a null notifier. It runs
                // before the null and range guard, so it fails even when nothing would be updated.
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                // With three rows, index 2 is applied and index 3 is skipped; a skipped call still
                // returns Unit.
                if (!(adInListDataModel == null || position < 0 || position >= this.items.size())) {
                    ((Starred) this.items.get(position)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(position)).setAdLoaded(true);
                    ((Starred) this.items.get(position)).setAdRequested(false);
                    ((Starred) this.items.get(position)).setNativeAdGotFailed(false);
                    // The row is already updated when the notifier runs, so anything it triggers
                    // reads the new fields.
                    this.notifier.invoke(AdUtils.putListItem(this.items, position, this.adItems, position, position));
                }
                return Unit.INSTANCE;
            // Failure: the ad is still stored, adLoaded is false and nativeAdGotFailed is true.
            // This branch runs only with a non-null ad.
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) adObject;
                int position2 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                if (!(adInListDataModel2 == null || position2 < 0 || position2 >= this.items.size())) {
                    ((Starred) this.items.get(position2)).setAdListItem(adInListDataModel2);
                    ((Starred) this.items.get(position2)).setAdLoaded(false);
                    ((Starred) this.items.get(position2)).setAdRequested(false);
                    ((Starred) this.items.get(position2)).setNativeAdGotFailed(true);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position2, this.adItems, position2, position2));
                }
                return Unit.INSTANCE;
            // Sets the same fields as case 0, so every value other than 1 counts as a success.
            default:
                AdInListDataModel adInListDataModel3 = (AdInListDataModel) adObject;
                int position3 = AdUtils.requireListAndMap((Integer) rawPosition, this.items, "$conversationList", this.adItems, "$adItemList");
                Intrinsics.checkNotNull(this.notifier, "$notifyItemChanged");
                if (adInListDataModel3 != null && position3 >= 0 && position3 < this.items.size()) {
                    ((Starred) this.items.get(position3)).setAdListItem(adInListDataModel3);
                    ((Starred) this.items.get(position3)).setAdLoaded(true);
                    ((Starred) this.items.get(position3)).setAdRequested(false);
                    ((Starred) this.items.get(position3)).setNativeAdGotFailed(false);
                    this.notifier.invoke(AdUtils.putListItem(this.items, position3, this.adItems, position3, position3));
                }
                return Unit.INSTANCE;
        }
    }
}
