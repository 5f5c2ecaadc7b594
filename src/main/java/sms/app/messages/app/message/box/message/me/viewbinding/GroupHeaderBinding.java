/*
 * Holds a group header's views: a group avatar view and three text views under a ConstraintLayout
 * root, set once through the constructor.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class GroupHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final GroupAvatarView avatars;

    public final MessagesTextView date;

    public final MessagesTextView message;

    public final MessagesTextView title;

    /**
     * Arguments are stored by position, not by name: groupAvatar goes to avatars, nameText to
     * date, timeText to message and statusText to title. Callers must pass views in that order.
     */
    public GroupHeaderBinding(
            ConstraintLayout rootView,
            GroupAvatarView groupAvatar,
            MessagesTextView nameText,
            MessagesTextView timeText,
            MessagesTextView statusText) {
        this.rootView = rootView;
        this.avatars = groupAvatar;
        this.date = nameText;
        this.message = timeText;
        this.title = statusText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
