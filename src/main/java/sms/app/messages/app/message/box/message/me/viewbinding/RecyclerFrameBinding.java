/*
 * Holds the views of a ConstraintLayout-rooted screen: a FrameLayout container, a RecyclerView and
 * a nested ToolbarBinding. All three are passed in by the caller and never reassigned. getRoot and
 * getRootView both return that root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * statusView is a binding object rather than a View, so its views are reached through that
     * binding.
     */
    @NonNull
    public final ToolbarBinding statusView;

    public RecyclerFrameBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout container,
            @NonNull final RecyclerView recyclerView, @NonNull final ToolbarBinding statusView) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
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
