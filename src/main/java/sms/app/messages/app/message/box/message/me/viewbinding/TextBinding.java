/*
 * Holds a single MaterialTextView under a ConstraintLayout root, both passed to the constructor.
 * getRootView keeps the root's concrete type, and getRoot returns the same object as a View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final MaterialTextView text;

    public TextBinding(ConstraintLayout rootView, MaterialTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
