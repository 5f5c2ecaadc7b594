/*
 * Wraps a row made of a divider, an icon and a text label inside a LinearLayout root, filled
 * through the constructor with views found elsewhere.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ContactRowBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final View divider;

    public final AppCompatImageView icon;

    public final MessagesTextView label;

    public ContactRowBinding3(
            LinearLayout rootView,
            View divider,
            AppCompatImageView icon,
            MessagesTextView label) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }

    /**
     * getRootView and getRoot return the same LinearLayout. getRootView keeps the concrete type,
     * so callers can use LinearLayout methods without a cast.
     */
    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
