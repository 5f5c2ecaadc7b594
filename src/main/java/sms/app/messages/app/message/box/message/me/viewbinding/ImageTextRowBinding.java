/*
 * Holds a row with an icon, a LinearLayout, a text view and a divider under a ConstraintLayout
 * root, all handed to the constructor as already found views. Nothing is resolved or validated
 * here, so each field is exactly the object passed in, null included. getRootView gives the root
 * with its concrete type, while getRoot satisfies ViewBinding.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final LinearLayout row;

    public final MessagesTextView text;

    public final View divider;

    public ImageTextRowBinding(
            ConstraintLayout rootView,
            AppCompatImageView icon,
            LinearLayout row,
            MessagesTextView text,
            View divider) {
        this.rootView = rootView;
        this.icon = icon;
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
