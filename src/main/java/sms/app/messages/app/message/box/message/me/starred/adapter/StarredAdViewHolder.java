/*
 * Holds one ad row of the starred list and fills its ad frame according to the ad type read from
 * UiHelper.getNativeAdConfig(). The holder keeps the adapter that created it, so bind can reach
 * that adapter's activity, its preference and its static showAd and loadAd helpers. StarredAdapter
 * calls bind on a full bind and again when an "ad_payload" change arrives for this row.
 */
package sms.app.messages.app.message.box.message.me.starred.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsFrameBinding;

public final class StarredAdViewHolder extends RecyclerView.ViewHolder {
    public final StarredAdapter adapter;
    private final NativeAdsFrameBinding binding;

    public StarredAdViewHolder(StarredAdapter adapter, final NativeAdsFrameBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(final Starred item) {
        // Only the second element of the config pair is read, and it selects the branch below.
        final String adType = (String) UiHelper.getNativeAdConfig().getSecond();
        StarredAdapter owner = this.adapter;
        // Picks how the list ad is shown from the configured ad type.
        switch (adType) {
            case "list_banner":
                StarredAdapter.loadAd(owner, this, item);
                break;
            case "list_custom":
                Activity activity = StarredAdapter.getActivity(owner);
                FrameLayout listAds = this.getBinding().flListAds;
                Intrinsics.checkNotNullExpressionValue(listAds, "flListAds");
                AppPreference preference = owner.appPreference;
                // Throws UninitializedPropertyAccessException if the adapter's preference is null.
                if (preference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                    throw null;
                }
                UiHelper.inflateCustomAd(activity, listAds, preference);
                break;
            case "list_native":
                StarredAdapter.showAd(owner, this, item);
                break;
            // Any unrecognised type takes the same native path as "list_native".
            default:
                StarredAdapter.showAd(owner, this, item);
        }

        // Runs after every branch, so the frame gets the app background colour even when showAd or
        // loadAd has just hidden it.
        this.getBinding().flListAds.setBackgroundColor(StarredAdapter.getActivity(owner).getColor(R.color.app_background));
    }

    public final NativeAdsFrameBinding getBinding() {
        return binding;
    }
}
