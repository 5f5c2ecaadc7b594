/*
 * Holds one ad row of the scheduled-message list and fills it according to the app's ad
 * configuration. bind reads the configured ad kind and passes the row to static helpers on
 * ScheduledMessageAdapter. Those helpers use the adapter's activity and preferences to load a
 * banner or a native ad into the listAds frame. A custom kind is inflated here directly.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;

public final class AdItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter. bind reaches its private activity and preferences through the adapter's
     * static accessors, and passes it to the ad helpers.
     */
    public final ScheduledMessageAdapter adapter;
    private final NativeAdsBinding binding;

    public AdItemViewHolder(ScheduledMessageAdapter scheduledMessageReceiver, NativeAdsBinding nativeAdsBindingVal) {
        super(nativeAdsBindingVal.getRootView());
        this.adapter = scheduledMessageReceiver;
        this.binding = nativeAdsBindingVal;
    }

    /**
     * Picks the ad kind from the second value of UiHelper.getNativeAdConfig(). A case label only
     * narrows the string, and equals then confirms it. Any mismatch, or a kind matching no label,
     * falls back to a native ad. The background colour is set after whichever branch ran, so every
     * kind gets it.
     */
    public final void bind(ScheduledMessage scheduledMessageClassLink) {
        String kind = (String) UiHelper.getNativeAdConfig().getSecond();
        switch (kind.hashCode()) {
            case -40469011:
                if (kind.equals("list_banner")) {
                    ScheduledMessageAdapter.loadBannerAd(this.adapter, this, scheduledMessageClassLink);
                    break;
                }
                ScheduledMessageAdapter.loadNativeAd(this.adapter, this, scheduledMessageClassLink);
                break;
            case 6785586:
                if (kind.equals("list_custom")) {
                    // The custom kind uses only the adapter's activity and preferences and does
                    // not read the scheduled message.
                    Activity actvityCo = ScheduledMessageAdapter.getActivity(this.adapter);
                    FrameLayout frameLayout = this.binding.listAds;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
                    UiHelper.inflateCustomAd(actvityCo, frameLayout, ScheduledMessageAdapter.getAppPreference(this.adapter));
                    break;
                }
                ScheduledMessageAdapter.loadNativeAd(this.adapter, this, scheduledMessageClassLink);
                break;
            case 303255256:
                if (kind.equals("list_native")) {
                    ScheduledMessageAdapter.loadNativeAd(this.adapter, this, scheduledMessageClassLink);
                    break;
                }
                ScheduledMessageAdapter.loadNativeAd(this.adapter, this, scheduledMessageClassLink);
                break;
            default:
                ScheduledMessageAdapter.loadNativeAd(this.adapter, this, scheduledMessageClassLink);
                break;
        }
        this.binding.listAds.setBackgroundColor(ScheduledMessageAdapter.getActivity(this.adapter).getColor(R.color.app_background));
    }

    public final NativeAdsBinding getBinding() {
        return this.binding;
    }
}
