/*
 * Groups references to an avatar, a text view and a content RelativeLayout under a RelativeLayout
 * root. The constructor stores the views it is given, with no lookup or check. Two accessors
 * return the root: getRootView with its concrete RelativeLayout type, and getRoot as the View the
 * ViewBinding interface requires.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class AvatarMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final MessagesTextView textView;

    public AvatarMessageBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar, @NonNull RelativeLayout contentLayout, @NonNull MessagesTextView textView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
