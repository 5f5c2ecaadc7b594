/*
 * Binds a blocked-list row built from a NativeAdsBinding and places an ad in its listAds frame.
 * bind reads a placement string from UiHelper's native ad config and routes the work to
 * BlockedListAdapter. For list_banner it shows a banner, for list_custom it inflates a custom ad
 * into the frame, and for every other value it calls showAdForItem. After whichever route runs,
 * the frame gets the app background color.
 */
package sms.app.messages.app.message.box.message.me.blocking;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    private final NativeAdsBinding binding;
    /**
     * The adapter that owns this row; bind uses it to get the activity and the app preference and
     * to show ads.
     */
    public final BlockedListAdapter presenter;

    public ConversationViewHolder(BlockedListAdapter blockedListAdapter, NativeAdsBinding binding) {

        super(binding.getRootView());
        this.presenter = blockedListAdapter;
        this.binding = binding;
    }

    public final void bind(Conversation conversation) {

        // Uses the second component of the config pair. A null value would throw
        // NullPointerException at hashCode below.
        String str = (String) UiHelper.getNativeAdConfig().getSecond();
        // Each case number is confirmed by the equals check after it, so a different string with
        // the same hash still falls back to showAdForItem.
        switch (str.hashCode()) {
            case -40469011:
                if (str.equals("list_banner")) {
                    BlockedListAdapter.showBannerAdForItem(this.presenter, this, conversation);
                    break;
                }
                BlockedListAdapter.showAdForItem(this.presenter, this, conversation);
                break;
            case 6785586:
                if (str.equals("list_custom")) {

                    // This route does not use the conversation: it builds the ad straight into
                    // listAds from the adapter's activity and app preference.
                    Activity activity = BlockedListAdapter.getActivity(this.presenter);
                    FrameLayout listAds = this.binding.listAds;
                    Intrinsics.checkNotNullParameter(listAds, "flListAds");
                    UiHelper.inflateCustomAd(activity, listAds, BlockedListAdapter.getAppPreference(this.presenter));
                    break;
                } else {
                    BlockedListAdapter.showAdForItem(this.presenter, this, conversation);
                    break;
                }
            case 303255256:
                // list_native and every unmatched value lead to the same showAdForItem call.
                if (str.equals("list_native")) {
                    BlockedListAdapter.showAdForItem(this.presenter, this, conversation);
                    break;
                } else {
                    BlockedListAdapter.showAdForItem(this.presenter, this, conversation);
                    break;
                }
            default:
                BlockedListAdapter.showAdForItem(this.presenter, this, conversation);
                break;
        }
        // Runs after every route, including list_custom, so the frame background is always the app
        // background color.
        this.binding.listAds.setBackgroundColor(BlockedListAdapter.getActivity(this.presenter).getColor(R.color.app_background));
    }

    public final NativeAdsBinding getBinding() {
        return this.binding;
    }
}
