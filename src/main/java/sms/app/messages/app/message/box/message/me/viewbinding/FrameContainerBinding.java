/*
 * Pairs a ConstraintLayout root with one FrameLayout child, both supplied by the caller.
 * getRootView returns the root with its concrete type, and getRoot returns it as a View for the
 * ViewBinding contract.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final FrameLayout frame;

    public FrameContainerBinding(ConstraintLayout rootView, FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
