/*
 * Groups a header item's views under a ConstraintLayout root: a frame, three nested
 * ConstraintLayouts, three image views, a Toolbar and a MessagesTextView title. The constructor
 * receives every view from the caller and stores it without any lookup, so the binding reflects
 * only what was passed. getRoot and getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView imageEnd;

    @NonNull
    public final AppCompatImageView imageMore;

    /**
     * Typed as the AppCompat Toolbar, so it can be passed to
     * AppCompatActivity.setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextView titleText;

    /**
     * There are four ConstraintLayout parameters (rootView, headerLayout, topBar, bottomBar) and
     * three AppCompatImageViews in a row, so argument order alone ties each field to the right
     * view.
     */
    public ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout topBar, @NonNull ConstraintLayout bottomBar, @NonNull AppCompatImageView imageStart, @NonNull AppCompatImageView imageEnd, @NonNull AppCompatImageView imageMore, @NonNull Toolbar toolbar, @NonNull MessagesTextView titleText) {
        this.rootView = rootView;
        this.frame = frame;
        this.headerLayout = headerLayout;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageMore = imageMore;
        this.toolbar = toolbar;
        this.titleText = titleText;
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
