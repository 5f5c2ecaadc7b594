/*
 * Wraps a layout whose root is itself a MessagesTextView, so no child views are stored.
 * getRootView returns the root with its concrete type, which lets callers use it without a cast,
 * and getRoot returns it as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class MessageTextBinding implements ViewBinding {
    @NonNull
    private final MessagesTextView rootView;

    public MessageTextBinding(@NonNull MessagesTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public MessagesTextView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
