/*
 * Stores a LinearLayout row, its text view and a divider, all under a ConstraintLayout root, as
 * final fields set by the constructor. It has the same shape as the icon-and-text row binding
 * minus the icon. The root is exposed both typed, through getRootView, and as a View, through
 * getRoot.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final LinearLayout row;

    public final MessagesTextView text;

    public final View divider;

    public LinearTextBinding(ConstraintLayout rootView, LinearLayout row, MessagesTextView text,
            View divider) {
        this.rootView = rootView;
        this.row = row;
        this.text = text;
        this.divider = divider;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
