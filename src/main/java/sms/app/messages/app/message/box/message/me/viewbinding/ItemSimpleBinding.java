/*
 * Wraps a CardView root and one divider view for a simple card item, as passed by the caller.
 * getRoot returns the card typed as CardView, and getRootView returns it typed as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View divider;

    public ItemSimpleBinding(@NonNull CardView rootView, @NonNull View divider, @NonNull LinearLayout firstColumn, @NonNull LinearLayout secondColumn) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
