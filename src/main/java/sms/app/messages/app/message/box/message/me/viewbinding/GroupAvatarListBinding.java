/*
 * Holds the views of a layout rooted at a LinearLayoutCompat: a group avatar, an icon, several
 * MessagesTextView fields and a RecyclerView. Callers work through the public fields, and
 * getRootView and getRoot both return the root, typed as LinearLayoutCompat and as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class GroupAvatarListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final GroupAvatarView avatarGroup;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final MessagesTextView subtitleText;

    @NonNull
    public final MessagesTextView captionText;

    /** The contact list row's name line (mt_title): the same view as captionText. */
    @NonNull
    public final MessagesTextView nameText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views already found, exactly as given. It performs no lookup, so a wrong argument
     * is not caught here.
     */
    public GroupAvatarListBinding(@NonNull LinearLayoutCompat rootView, @NonNull GroupAvatarView avatarGroup, @NonNull AppCompatImageView iconView, @NonNull MessagesTextView titleText, @NonNull MessagesTextView subtitleText, @NonNull MessagesTextView captionText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.avatarGroup = avatarGroup;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        // Because nameText shares the captionText reference, text or visibility set through one
        // field replaces what was set through the other.
        this.nameText = captionText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
