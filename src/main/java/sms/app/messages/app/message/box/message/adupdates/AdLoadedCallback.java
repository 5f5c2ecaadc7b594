/*
 * Runs when a banner ad for one conversation row loads. It stores the ad model on that row, marks
 * it loaded, clears its requested and failed flags, pushes the change through the notify function,
 * and records the row in a set of loaded positions owned by the caller.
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
import sms.app.messages.app.message.box.message.me.utils.AdUtils;
import kotlin.jvm.internal.Intrinsics;


public final class AdLoadedCallback implements Function2 {
    /**
     * Shared with the caller and filled across many callbacks. Because it is a HashSet, a position
     * that loads twice is stored only once.
     */
    public final HashSet loadedPositions;
    public final int position;
    public final ArrayList conversationList;
    public final Map adItemList;
    public final Function1 notifyItemChanged;

    public AdLoadedCallback(ArrayList conversationList, Map adItemList, Function1 notifyItemChanged, HashSet hashSet, int position) {
        this.conversationList = conversationList;
        this.adItemList = adItemList;
        this.notifyItemChanged = notifyItemChanged;
        this.loadedPositions = hashSet;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
        int intValue = (Integer) obj2;
        ArrayList arrayList = this.conversationList;
        Intrinsics.checkNotNullParameter(arrayList, "$conversationList");
        Map map = this.adItemList;
        Intrinsics.checkNotNullParameter(map, "$adItemList");
        Function1 function1 = this.notifyItemChanged;
        Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
        HashSet hashSet = this.loadedPositions;
        Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
        // This is the same guard as the failure path: a null model or an out-of-range index leaves
        // the list, the map and the set untouched.
        if (adInListDataModel != null && intValue >= 0 && intValue < arrayList.size()) {
            ((Conversation) arrayList.get(intValue)).setAdListItem(adInListDataModel);
            ((Conversation) arrayList.get(intValue)).setBannerGotLoaded(true);
            ((Conversation) arrayList.get(intValue)).setBannerAdRequested(false);
            ((Conversation) arrayList.get(intValue)).setBannerAdGotFailed(false);
            function1.invoke(AdUtils.putListItem(arrayList, intValue, map, intValue, intValue));
            // The set receives the position given at construction, not the index that came with
            // the callback, so the two can differ.
            hashSet.add(this.position);
        }
        return Unit.INSTANCE;
    }
}
