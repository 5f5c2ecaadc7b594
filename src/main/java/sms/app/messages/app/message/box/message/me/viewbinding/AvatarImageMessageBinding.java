/*
 * Holds direct references to the views of one layout whose root is a ConstraintLayout: an avatar,
 * an image and two text views. Callers build it from views they have already found, then read the
 * public fields to fill the layout. getRoot hands back the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Avatar and text view
 */
public final class AvatarImageMessageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed there as the plain View that the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final MessagesTextView subtitleText;

    public AvatarImageMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull ImageView image, @NonNull MessagesTextView titleText, @NonNull MessagesTextView subtitleText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
