/*
 * Wraps a row laid out in a ConstraintLayout, keeping its divider, icon, badge and two text views
 * for direct access. The constructor receives them in a fixed order and stores them unchanged.
 * Both root getters return the layout root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ContactRowBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final MessagesTextView name;

    /**
     * Filled from the constructor parameter named subtitle, so the argument position there, not
     * the field name, decides which text view lands here.
     */
    @NonNull
    public final AppCompatTextView operatorText;

    public ContactRowBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView badge, @NonNull MessagesTextView name, @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.badge = badge;
        this.name = name;
        this.operatorText = subtitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }
}
