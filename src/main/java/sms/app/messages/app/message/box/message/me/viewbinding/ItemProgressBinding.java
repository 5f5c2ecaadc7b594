/*
 * Holds a progress item's views under a ConstraintLayout root: a ProgressBar, an inner
 * ConstraintLayout, a FrameLayout and a MessagesTextView. The constructor stores what the caller
 * passes, and getRoot and getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MessagesTextView messageText;

    /**
     * rootView and progressContainer are both ConstraintLayouts, so only argument order keeps them
     * apart.
     */
    public ItemProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressContainer, @NonNull FrameLayout frame, @NonNull MessagesTextView messageText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.frame = frame;
        this.messageText = messageText;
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
