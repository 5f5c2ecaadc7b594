/*
 * Runs when a banner ad for one conversation row fails to load. It records the failure on that
 * row, pushes the updated item out through the notify function, and then asks for a native ad for
 * the same row at most once. The conversation list, the ad item map and the notify function are
 * captured at construction. They are handed on unchanged to the two AdStatusUpdater callbacks of
 * the native request, so all of these callbacks work on the same shared state.
 */
package sms.app.messages.app.message.box.message.adupdates;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.utils.AdUtils;
import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import kotlin.jvm.internal.Intrinsics;


public final class AdFailedCallback implements Function2 {
    public final String adFromActName;
    public final Activity activity;
    public final ArrayList conversationList;
    public final Map adItemList;
    public final Function1 notifyItemChanged;
    public final int position;

    public AdFailedCallback(ArrayList conversationList, Activity activity, String adFromActName, Map adItemList, Function1 notifyItemChanged, int position) {
        this.conversationList = conversationList;
        this.adItemList = adItemList;
        this.notifyItemChanged = notifyItemChanged;
        this.position = position;
        this.activity = activity;
        this.adFromActName = adFromActName;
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
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_loadConvBannerAdsInList");
        String str = this.adFromActName;
        Intrinsics.checkNotNullParameter(str, "$adFromActName");
        // A null model, or an index outside 0 to size-1, turns the whole call into a no-op that
        // still returns Unit. For example, index 5 on a list of 5 conversations is ignored.
        if (adInListDataModel != null && intValue >= 0 && intValue < arrayList.size()) {
            ((Conversation) arrayList.get(intValue)).setAdListItem(adInListDataModel);
            ((Conversation) arrayList.get(intValue)).setBannerGotLoaded(false);
            ((Conversation) arrayList.get(intValue)).setBannerAdRequested(false);
            ((Conversation) arrayList.get(intValue)).setBannerAdGotFailed(true);
            // The index goes into three argument slots of AdUtils.putListItem, and whatever that
            // returns is passed straight to the notify function. This makes the row show its
            // failed state before the native request starts.
            function1.invoke(AdUtils.putListItem(arrayList, intValue, map, intValue, intValue));
            int position = intValue;
            // Checks and sets the flag at intValue, the same row that is loaded; setting
            // it first stops repeat fallback requests.
            if (!((Conversation) arrayList.get(position)).isAdRequested()) {
                ((Conversation) arrayList.get(position)).setAdRequested(true);
                // The first element of the native ad config pair is cast to Boolean and passed on.
                // The two AdStatusUpdater instances share the same list, map and notify function
                // and differ only by their codes, 9 and 10.
                AdManagerKt.loadNativeInList(activity, str, (Boolean) UiHelper.getNativeAdConfig().getFirst(), ((Conversation) arrayList.get(intValue)).getAdListItem(), intValue, new AdStatusUpdater(arrayList, map, function1, 9), new AdStatusUpdater(arrayList, map, function1, 10));
            }
        }
        return Unit.INSTANCE;
    }
}
