/*
 * Holds a Material action button and a shapeable avatar image inside a ConstraintLayout root. The
 * constructor stores the views it is passed without checking them, and callers then work through
 * the public fields. getRootView and getRoot return the same root, one typed as ConstraintLayout
 * and one as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ButtonImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ShapeableImageView avatarImage;

    public ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull ShapeableImageView avatarImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
