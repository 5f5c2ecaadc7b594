/*
 * Holds references to the views of a ConstraintLayout-rooted layout: a group avatar, text views,
 * an inner ConstraintLayout container, a divider and a ConstraintLayout Group. The constructor
 * only stores what it is given. Callers then work through the public fields and reach the root
 * with getRootView or getRoot.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class MessageGroupItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GroupAvatarView avatarGroup;

    @NonNull
    public final MessagesTextView primaryText;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * hiding it through this field hides several views at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MessagesTextView secondaryText;

    @NonNull
    public final MessagesTextView title;

    public MessageGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatarGroup, @NonNull MessagesTextView primaryText, @NonNull ConstraintLayout container, @NonNull Group group, @NonNull View dividerView, @NonNull MessagesTextView secondaryText, @NonNull MessagesTextView subtitleText) {
        this.rootView = rootView;
        this.avatarGroup = avatarGroup;
        this.primaryText = primaryText;
        this.container = container;
        this.group = group;
        this.dividerView = dividerView;
        this.secondaryText = secondaryText;
        // The title field takes the argument named subtitleText, so callers must pass the intended
        // title view in this last position.
        this.title = subtitleText;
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
