/*
 * Wraps a layout whose only referenced view is its ConstraintLayout root. getRootView returns that
 * root with its concrete type, and getRoot returns the same object as the View that ViewBinding
 * requires.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public ConstraintRootBinding2(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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
