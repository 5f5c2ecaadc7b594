/*
 * Groups the two views of one media thumbnail cell, the square image and a video icon, behind
 * final fields. getRoot returns the FrameLayout root that a list attaches; the constructor only
 * stores the views it receives.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.SquareImageView;

/**
 * Views of one media thumbnail of the conversation info screen (layout conversation_media_list_item).
 */
public final class ConversationMediaListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SquareImageView thumbnail;

    @NonNull
    public final AppCompatImageView video;

    /**
     * Callers must pass children of rootView's own tree; the fields are final, so a binding stays
     * tied to that one inflated cell.
     */
    public ConversationMediaListItemBinding(@NonNull FrameLayout rootView,
            @NonNull SquareImageView thumbnail,
            @NonNull AppCompatImageView video) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.video = video;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
