/*
 * Holds the views of a screen built from a header section, a content section, a PreferenceView, a
 * RecyclerView, a toolbar and three MessagesTextView texts. The constructor stores the caller's
 * references unchanged, and the accessors only return the root. Nothing is inflated, looked up or
 * validated here, so the caller must supply every view.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import androidx.viewbinding.ViewBinding;

public final class PreferenceScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MessagesTextView actionText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PreferenceView preference;

    @NonNull
    public final MessagesTextView summaryText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextView titleText;

    /**
     * Arguments are matched by position, and several share a type. There are three
     * ConstraintLayout (rootView, contentLayout, headerLayout) and three MessagesTextView
     * (actionText, summaryText, titleText, in that parameter order). A swap among them still
     * compiles.
     */
    public PreferenceScreenBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout container,
            @NonNull final ConstraintLayout contentLayout, @NonNull final View divider,
            @NonNull final PreferenceView preference, @NonNull final ConstraintLayout headerLayout,
            @NonNull final RecyclerView recyclerView, @NonNull final Toolbar toolbar,
            @NonNull final MessagesTextView actionText, @NonNull final MessagesTextView summaryText,
            @NonNull final MessagesTextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.container = container;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.preference = preference;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Serves the ViewBinding interface and returns the same root as getRootView, typed as
        // View.
        return rootView;
    }
}
