/*
 * Holds a FrameLayout root and the one image view inside it, both passed in ready-made. The
 * constructor checks nothing, so a null image is stored as is and only fails when a caller touches
 * it.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final AppCompatImageView image;

    public FrameImageBinding(FrameLayout rootView, AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public final FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
