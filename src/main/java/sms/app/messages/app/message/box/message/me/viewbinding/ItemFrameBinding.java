/*
 * Holds a FrameLayout root, an image view and a second FrameLayout for a framed icon item, all
 * supplied to the constructor. Because rootView and frameContainer share a type, the caller must
 * pass them in the right order. getRoot and getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final FrameLayout frameContainer;

    public ItemFrameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
