/*
 * Holds a single MessagesTextView inside a LinearLayout root, and the constructor stores both
 * views as passed. Callers set text through textView. The root comes back from getRootView as a
 * LinearLayout or from getRoot as a View for the ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Text view
 */
public final class TextLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MessagesTextView textView;

    public TextLinearBinding(@NonNull LinearLayout rootView, @NonNull MessagesTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
