/*
 * Holds the views of a list screen that pairs a RecyclerView with a LottieAnimationView, an
 * empty-state text, a toolbar with a title text, a divider and a footer. All references arrive
 * through the constructor and stay fixed. The class looks nothing up and checks nothing, so every
 * view must already exist when it is built.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class LottieListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final MessagesTextView emptyText;

    @NonNull
    public final View footer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order: container, divider and animationView come
     * before recyclerView, and emptyText and footer come last. divider and footer are both plain
     * View, so swapping them compiles without complaint.
     */
    public LottieListBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout container,
            @NonNull final View divider, @NonNull final LottieAnimationView animationView,
            @NonNull final RecyclerView recyclerView, @NonNull final AppCompatTextView titleText,
            @NonNull final Toolbar toolbar, @NonNull final MessagesTextView emptyText,
            @NonNull final View footer) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
        this.divider = divider;
        this.emptyText = emptyText;
        this.footer = footer;
        this.recyclerView = recyclerView;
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
        // getRoot and getRootView return the same ConstraintLayout; only the declared type
        // differs.
        return rootView;
    }
}
