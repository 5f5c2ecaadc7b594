/*
 * Holds two GestureImageView references, the root and imageView, both passed in by the caller and
 * stored without checking. getRootView returns the root with its concrete type, getRoot returns it
 * as the View the ViewBinding interface requires, and imageView is read directly.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.alexvasilkov.gestures.views.GestureImageView;

import androidx.viewbinding.ViewBinding;

public final class GestureImagePairBinding implements ViewBinding {
    @NonNull
    private final GestureImageView rootView;

    @NonNull
    public final GestureImageView imageView;

    public GestureImagePairBinding(@NonNull GestureImageView rootView, @NonNull GestureImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public GestureImageView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
