/*
 * Holds the views of a LinearLayout-rooted list screen: a RecyclerView and a nested
 * ToolbarBinding. Both are supplied by the caller and never reassigned.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * statusView is another binding object, not a View, so the views it covers are reached through
     * it.
     */
    @NonNull
    public final ToolbarBinding statusView;

    public LinearRecyclerBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final ToolbarBinding statusView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same LinearLayout as getRootView, typed as View for the ViewBinding
        // interface.
        return rootView;
    }
}
