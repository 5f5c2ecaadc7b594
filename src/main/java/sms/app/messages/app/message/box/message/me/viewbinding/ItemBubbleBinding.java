/*
 * Groups the views of a bubble item under a ConstraintLayout root: a frame container, an action
 * button, start and end icons, an inner layout and a label. The caller passes every view to the
 * constructor, which stores each in a final field. getRoot and getRootView both return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBubbleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final ConstraintLayout bubbleLayout;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Arguments are assigned one to one. Two parameters are AppCompatImageViews and two are
     * ConstraintLayouts, so swapping a pair at the call site still compiles and mislabels the
     * views.
     */
    public ItemBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView iconEnd, @NonNull ConstraintLayout bubbleLayout, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.container = container;
        this.actionButton = actionButton;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.bubbleLayout = bubbleLayout;
        this.label = label;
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
