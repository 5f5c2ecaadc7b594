/*
 * Binds the premium card layout by looking up its card container and unlock button in a given
 * root. The constructor is private, so bind is the only way to build one, and getRoot returns the
 * view that was passed in.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/** Binding of layout/list_custom_ads: the in-list card that offers the premium plan. */
public final class ListCustomAdsBinding implements ViewBinding {
    private final View rootView;
    public final RelativeLayout rrPremiumAd;
    public final AppCompatButton btnUnlockNow;

    private ListCustomAdsBinding(View rootView, RelativeLayout rrPremiumAd, AppCompatButton btnUnlockNow) {
        this.rootView = rootView;
        this.rrPremiumAd = rrPremiumAd;
        this.btnUnlockNow = btnUnlockNow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCustomAdsBinding bind(@NonNull View view) {
        // Both lookups go into final fields unchecked, so a layout lacking either id gives a
        // binding whose field is null.
        return new ListCustomAdsBinding(view, view.findViewById(R.id.rrPremiumAd), view.findViewById(R.id.btnUnlockNow));
    }
}
