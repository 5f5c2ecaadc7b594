/*
 * Collects a message detail item's views under a ConstraintLayout root. These include text views
 * for body, time, sender and status, two ImageViews, several plain View fields and the binding of
 * an included toolbar section. The caller passes every view to the constructor, which stores each
 * in a final field without lookup or check. getRoot and getRootView both return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemMessageDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final MessagesTextView bodyText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final MessagesTextView timeText;

    @NonNull
    public final View divider;

    @NonNull
    public final View spacer;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final MessagesTextView senderText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MessagesTextView statusText;

    @NonNull
    public final View space1;

    @NonNull
    public final View space2;

    @NonNull
    public final View space3;

    @NonNull
    public final ToolbarBinding includedContent;

    /**
     * There are eighteen positional parameters, seven of them plain Views (separator, divider,
     * spacer, dividerBottom, space1, space2, space3). Any View passed in the wrong slot compiles
     * and silently lands in the wrong field, so keep call sites in this exact order.
     */
    public ItemMessageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame, @NonNull ConstraintLayout detailLayout, @NonNull View separator, @NonNull MessagesTextView bodyText, @NonNull ImageView statusIcon, @NonNull MessagesTextView timeText, @NonNull View divider, @NonNull View spacer, @NonNull ConstraintLayout footer, @NonNull View dividerBottom, @NonNull MessagesTextView senderText, @NonNull ImageView avatarImage, @NonNull MessagesTextView statusText, @NonNull View space1, @NonNull View space2, @NonNull View space3, @NonNull ToolbarBinding includedContent) {
        this.rootView = rootView;
        this.frame = frame;
        this.detailLayout = detailLayout;
        this.separator = separator;
        this.bodyText = bodyText;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.divider = divider;
        this.spacer = spacer;
        this.footer = footer;
        this.dividerBottom = dividerBottom;
        this.senderText = senderText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        // includedContent wraps the nested layout, so its views are fields of includedContent
        // rather than of this class.
        this.includedContent = includedContent;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
