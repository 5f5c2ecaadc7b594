/*
 * Binds an ad slot row in the conversation list. It first gives the slot's content layout a
 * background color for the current theme, then fills the slot according to the native ad
 * configuration. The holder keeps the adapter that created it, so bind can read the adapter's
 * preferences and activity. It also hands itself back to the adapter's own ad-binding helpers.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.AdContainerBinding;

public final class AdViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private final AdContainerBinding binding;

    public final ConversationListAdapter adapter;

    public AdViewHolder(ConversationListAdapter adapter, AdContainerBinding binding) {
        // The binding's root view becomes the item view that RecyclerView recycles, and the
        // binding is kept so every later bind call writes into the same views.
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Conversation data) {
        // The stored themeMode preference wins when it is set: 1 gives home_ads_bg_light and 2
        // gives home_ads_bg_dark. Any other value falls through to the theme read from the
        // activity below.
        switch (ConversationListAdapter.getAppPreference(this.adapter).getInt(0, "themeMode")) {
            case 1:
                ConstraintLayout clHomeAdsMain = this.binding.contentLayout;
                ViewUtils.setBackgroundColorRes(R.color.home_ads_bg_light, clHomeAdsMain);
                break;
            case 2:
                ConstraintLayout clHomeAdsMain2 = this.binding.contentLayout;
                ViewUtils.setBackgroundColorRes(R.color.home_ads_bg_dark, clHomeAdsMain2);
                break;
            default:
                // In this fallback, 2 gives the dark color, while 1 and every other value give the
                // light color, so the slot always ends up with a background whatever mode is
                // reported.
                switch (ToastUtils.getThemeMode(this.adapter.getActivity())) {
                    case 1:
                        ConstraintLayout clHomeAdsMain3 = this.binding.contentLayout;
                        ViewUtils.setBackgroundColorRes(R.color.home_ads_bg_light, clHomeAdsMain3);
                        break;
                    case 2:
                        ConstraintLayout clHomeAdsMain4 = this.binding.contentLayout;
                        ViewUtils.setBackgroundColorRes(R.color.home_ads_bg_dark, clHomeAdsMain4);
                        break;
                    default:
                        ConstraintLayout clHomeAdsMain5 = this.binding.contentLayout;
                        ViewUtils.setBackgroundColorRes(R.color.home_ads_bg_light, clHomeAdsMain5);
                        break;
                }
        }
        // Only the second element of the native ad config pair chooses the layout. "list_custom"
        // inflates a custom ad straight into frameBottom, and "list_banner" lets the adapter bind
        // a banner. Any other value, null included since equals on the literal is then false, goes
        // to the adapter's native-first binding.
        String nativeAdConfig = (String) UiHelper.getNativeAdConfig().getSecond();
        if ("list_custom".equals(nativeAdConfig)) {
            Activity activity = this.adapter.getActivity();
            FrameLayout flListAds = this.binding.frameBottom;
            UiHelper.inflateCustomAd(activity, flListAds, ConversationListAdapter.getAppPreference(this.adapter));
        } else if ("list_banner".equals(nativeAdConfig)) {
            ConversationListAdapter.bindAdView(this.adapter, this, data);
        } else {
            ConversationListAdapter.bindNativeFirstAdView(this.adapter, this, data);
        }
    }

    public final AdContainerBinding getBinding() {
        return binding;
    }
}
