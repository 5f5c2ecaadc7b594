package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Binds a group avatar, photo, four icon and label pairs, a caption and a divider; all fifteen
 * views are fixed at construction.
 */
public final class GroupAvatarImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GroupAvatarView avatarGroup;

    @NonNull
    public final ShapeableImageView photoView;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final MessagesTextView labelOne;

    @NonNull
    public final MessagesTextView labelTwo;

    @NonNull
    public final MessagesTextView labelThree;

    @NonNull
    public final MessagesTextView labelFour;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final View dividerView;

    /**
     * Icons and labels are passed as numbered runs of the same type, so the compiler cannot catch
     * a swapped pair; position alone decides which icon and label each field gets.
     */
    public GroupAvatarImageBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatarGroup, @NonNull ShapeableImageView photoView, @NonNull MessagesTextView titleText, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour, @NonNull MessagesTextView labelOne, @NonNull MessagesTextView labelTwo, @NonNull MessagesTextView labelThree, @NonNull MessagesTextView labelFour, @NonNull AppCompatTextView captionText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.avatarGroup = avatarGroup;
        this.photoView = photoView;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.captionText = captionText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the root as ConstraintLayout; it is the same object getRoot returns.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Satisfies ViewBinding with the root widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
