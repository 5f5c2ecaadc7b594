/*
 * Gathers a RecyclerView, a group avatar, three text views and a divider under a ConstraintLayout
 * root. The binding only stores what the constructor receives. Attaching an adapter to list and
 * filling the texts is left to the caller. getRootView and getRoot expose the same root object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class GroupListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final RecyclerView list;

    public final GroupAvatarView groupAvatar;

    public final MessagesTextView titleText;

    public final MessagesTextView subtitleText;

    public final MessagesTextView nameText;

    public final View divider;

    /**
     * The sixth argument, statusText, is stored in the nameText field. Every other argument goes
     * to the field that shares its name.
     */
    public GroupListBinding(
            ConstraintLayout rootView,
            RecyclerView list,
            GroupAvatarView groupAvatar,
            MessagesTextView titleText,
            MessagesTextView subtitleText,
            MessagesTextView statusText,
            View divider) {
        this.rootView = rootView;
        this.list = list;
        this.groupAvatar = groupAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = statusText;
        this.divider = divider;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
