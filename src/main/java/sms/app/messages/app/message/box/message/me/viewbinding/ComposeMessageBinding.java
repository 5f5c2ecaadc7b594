/*
 * Groups the views of a message-composing screen so callers reach them as fields instead of
 * repeating id lookups. Each reference comes through the constructor and cannot be reassigned. The
 * class does no lookup, inflation or null check of its own, so the @NonNull marks depend on
 * whoever constructs it. getRoot and getRootView return the same ConstraintLayout: one is typed
 * for the ViewBinding interface and the other for callers that need layout-specific calls.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ComposeMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout attachContainer;

    @NonNull
    public final AppCompatImageView attachIcon;

    /**
     * attachmentView holds a nested SecureConvBinding rather than a View, so the views inside it
     * are reached through that object.
     */
    @NonNull
    public final SecureConvBinding attachmentView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout composerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final MessagesEditText messageInput;

    @NonNull
    public final AppCompatImageView sendIcon;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextView subtitleText;

    @NonNull
    public final MessagesTextView titleText;

    /**
     * The parameters run in a different order from the fields, with composerLayout second and
     * divider last. Several share a type: two ConstraintLayout, two View, two AppCompatImageView
     * and two MessagesTextView. A swap within any of those pairs still compiles and only shows at
     * run time.
     */
    public ComposeMessageBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout composerLayout, @NonNull final View bottomDivider,
            @NonNull final FrameLayout attachContainer, @NonNull final MessagesEditText messageInput,
            @NonNull final RecyclerView suggestionList, @NonNull final AppCompatImageView attachIcon,
            @NonNull final SecureConvBinding attachmentView, @NonNull final AppCompatImageView sendIcon,
            @NonNull final MessagesTextView subtitleText, @NonNull final Toolbar toolbar,
            @NonNull final MessagesTextView titleText, @NonNull final View divider) {
        this.rootView = rootView;
        this.attachContainer = attachContainer;
        this.attachIcon = attachIcon;
        this.attachmentView = attachmentView;
        this.bottomDivider = bottomDivider;
        this.composerLayout = composerLayout;
        this.divider = divider;
        this.messageInput = messageInput;
        this.sendIcon = sendIcon;
        this.suggestionList = suggestionList;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
