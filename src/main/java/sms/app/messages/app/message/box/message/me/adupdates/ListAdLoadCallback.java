package sms.app.messages.app.message.box.message.me.adupdates;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;

/**
 * Failure callback of one list ad row (ads/StringUtil.loadAdInListItem; LoadedAdCallback is the
 * success one): kind 0 a failed inline banner, 1 a failed native ad. It marks the row's ad as
 * failed and no longer requested, keeps the ad model, records the position as handled and tells
 * the list to redraw the row.
 */
public final class ListAdLoadCallback implements Function2 {
    public final ArrayList items;
    public final Map adItems;
    public final Function1 notifier;
    public final Activity activity;
    public final String requestorId;
    public final HashSet loadedPositions;
    public final int kind;

    public ListAdLoadCallback(ArrayList items, Map adItems, Function1 notifier, Activity activity, String requestorId,
            HashSet loadedPositions, int kind) {
        this.items = items;
        this.adItems = adItems;
        this.notifier = notifier;
        this.activity = activity;
        this.requestorId = requestorId;
        this.loadedPositions = loadedPositions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object adObject, Object rawPosition) {
        AdInListDataModel model = (AdInListDataModel) adObject;
        // A non-Integer position becomes -1. Like a null model or an index past the list, it makes
        // the call do nothing.
        int position = rawPosition instanceof Integer ? (Integer) rawPosition : -1;
        if (model != null && position >= 0 && position < items.size()) {
            // items must hold a Conversation at every valid position; any other type throws
            // ClassCastException.
            Conversation row = (Conversation) items.get(position);
            // The failed row keeps its ad model.
            row.setAdListItem(model);
            if (kind == 0) {
                row.setBannerGotLoaded(false);
                row.setBannerAdRequested(false);
                row.setBannerAdGotFailed(true);
            } else {
                row.setAdLoaded(false);
                // With adRequested false, ConversationAdLoader no longer skips this row on its
                // next pass.
                row.setAdRequested(false);
                row.setNativeAdGotFailed(true);
            }
            // The position is recorded even though the ad failed, so it counts as handled.
            loadedPositions.add(position);
            // A null notifier means no redraw is requested.
            if (notifier != null) {
                notifier.invoke(position);
            }
        }
        return Unit.INSTANCE;
    }
}
