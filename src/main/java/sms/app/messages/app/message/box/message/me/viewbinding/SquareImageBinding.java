/*
 * Holds a SquareImageView and an overlay icon inside a FrameLayout root, and the constructor
 * stores them without any lookup. Callers set the image and the icon through the public fields.
 * Both getRootView and getRoot return the FrameLayout, typed as FrameLayout and as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.SquareImageView;

public final class SquareImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SquareImageView squareImage;

    @NonNull
    public final AppCompatImageView overlayIcon;

    public SquareImageBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView squareImage, @NonNull AppCompatImageView overlayIcon) {
        this.rootView = rootView;
        this.squareImage = squareImage;
        this.overlayIcon = overlayIcon;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
