/*
 * Listens to banner-ad events for one recycler row and shows or hides that row's ad container and
 * divider. The type value decides how the stored holder is cast: 0 for ConversationViewHolder, 1
 * for AdItemViewHolder, and any other value for StarredAdViewHolder. Each of these bindings
 * exposes listAds and divider views. A successful load makes the container visible, while disable,
 * exception, load failure, ad-free, missing-ID and no-internet events hide it. Every callback that
 * touches views leaves the divider GONE. Click, close, impression and open events change nothing.
 */
package sms.app.messages.app.message.box.message.me.blocking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.schedule2.AdItemViewHolder;
import sms.app.messages.app.message.box.message.me.starred.adapter.StarredAdViewHolder;

public final class AdVisibilityListener implements BannerAdListener {

    /**
     * Chooses the branch in every switch. It must match the real class of holder, or the cast in
     * that branch throws ClassCastException.
     */
    public final int type;
    /**
     * The row whose container and divider the handling callbacks change; the reference is final,
     * so every event acts on this same holder object.
     */
    public final RecyclerView.ViewHolder holder;

    /**
     * Argument order is holder first, then type, and both stay fixed for the listener's lifetime.
     */
    public AdVisibilityListener(RecyclerView.ViewHolder viewHolder, int i) {

        this.type = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * Type 1, and any type other than 0 or 1, hides both views.
     */
    @Override
    public final void onAdDisable() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                // A conversation row keeps its current visibility here, while the other hiding
                // callbacks do collapse it.
                return;
            case 1:
                // Throws ClassCastException if type is 1 but holder is some other class.
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds = adItemViewHolder.getBinding().listAds;
                // checkNotNullParameter throws NullPointerException naming flListAds if the
                // binding field is null, before any visibility changes.
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                flListAds.setVisibility(View.GONE);
                View viewDivider = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                // GONE rather than INVISIBLE, so the divider takes no space in the row's layout.
                viewDivider.setVisibility(View.GONE);
                return;
            default:
                // Reached for every type other than 0 and 1, including negative values.
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds2 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.GONE);
                View viewDivider2 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Same outcome as a load failure: for all three holder kinds the container and the divider
     * both become GONE.
     */
    @Override
    public final void onAdException() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                // Type 0 is handled here, unlike in onAdDisable, so an exception collapses a
                // conversation row's ad area.
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
                View flListAds = conversationViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                flListAds.setVisibility(View.GONE);
                View viewDivider = conversationViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                viewDivider.setVisibility(View.GONE);
                return;
            case 1:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds2 = adItemViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.GONE);
                View viewDivider2 = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
            default:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds3 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds3, "flListAds");
                flListAds3.setVisibility(View.GONE);
                View viewDivider3 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider3, "viewDivider");
                viewDivider3.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Hides both views for every type, so a row whose ad fails to load leaves no empty ad frame.
     */
    @Override
    public final void onAdFailToLoad() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
                View flListAds = conversationViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                flListAds.setVisibility(View.GONE);
                View viewDivider = conversationViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                viewDivider.setVisibility(View.GONE);
                return;
            case 1:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds2 = adItemViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.GONE);
                View viewDivider2 = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
            default:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds3 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds3, "flListAds");
                flListAds3.setVisibility(View.GONE);
                View viewDivider3 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider3, "viewDivider");
                viewDivider3.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Collapses the ad area exactly as onAdFailToLoad does, for all three holder kinds.
     */
    @Override
    public final void onAdFree() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
                View flListAds = conversationViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                flListAds.setVisibility(View.GONE);
                View viewDivider = conversationViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                viewDivider.setVisibility(View.GONE);
                return;
            case 1:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds2 = adItemViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.GONE);
                View viewDivider2 = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
            default:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds3 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds3, "flListAds");
                flListAds3.setVisibility(View.GONE);
                View viewDivider3 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider3, "viewDivider");
                viewDivider3.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    /**
     * Each branch makes the container VISIBLE but still sets the divider GONE, so a loaded ad
     * shows without the divider line.
     */
    @Override
    public final void onAdLoad() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
                View flListAds = conversationViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                // This is the only callback that makes the container visible
                // again after a recycled row hid it.
                flListAds.setVisibility(View.VISIBLE);
                View viewDivider = conversationViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                // The divider is hidden on success as well as on failure, so its visibility never
                // depends on the ad outcome.
                viewDivider.setVisibility(View.GONE);
                return;
            case 1:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds2 = adItemViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.VISIBLE);
                View viewDivider2 = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
            default:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds3 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds3, "flListAds");
                flListAds3.setVisibility(View.VISIBLE);
                View viewDivider3 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider3, "viewDivider");
                viewDivider3.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * A missing ad ID is treated like a load failure, and both views are hidden for all types.
     */
    @Override
    public final void onAdNoIDFound() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
                View flListAds = conversationViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                flListAds.setVisibility(View.GONE);
                View viewDivider = conversationViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                viewDivider.setVisibility(View.GONE);
                return;
            case 1:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds2 = adItemViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.GONE);
                View viewDivider2 = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
            default:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds3 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds3, "flListAds");
                flListAds3.setVisibility(View.GONE);
                View viewDivider3 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider3, "viewDivider");
                viewDivider3.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * With no network the ad area collapses for every holder kind, so the list shows no empty ad
     * slot.
     */
    @Override
    public final void onAdNoInternet() {

        int i = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
                View flListAds = conversationViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds, "flListAds");
                flListAds.setVisibility(View.GONE);
                View viewDivider = conversationViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider, "viewDivider");
                viewDivider.setVisibility(View.GONE);
                return;
            case 1:
                AdItemViewHolder adItemViewHolder = (AdItemViewHolder) viewHolder;
                View flListAds2 = adItemViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds2, "flListAds");
                flListAds2.setVisibility(View.GONE);
                View viewDivider2 = adItemViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider2, "viewDivider");
                viewDivider2.setVisibility(View.GONE);
                return;
            default:
                StarredAdViewHolder starredAdViewHolder = (StarredAdViewHolder) viewHolder;
                View flListAds3 = starredAdViewHolder.getBinding().listAds;
                Intrinsics.checkNotNullParameter(flListAds3, "flListAds");
                flListAds3.setVisibility(View.GONE);
                View viewDivider3 = starredAdViewHolder.getBinding().divider;
                Intrinsics.checkNotNullParameter(viewDivider3, "viewDivider");
                viewDivider3.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Opening the ad leaves the row's layout unchanged.
     */
    @Override
    public final void onAdOpened() {
    }
}
