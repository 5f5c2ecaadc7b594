/*
 * Holds a list item's views under a ConstraintLayout root: a frame container, an empty-state text,
 * a RecyclerView and the binding of an included footer toolbar. All come through the constructor.
 * The footer's inner views are reached through includedFooter rather than through separate fields.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final MessagesTextView emptyText;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final ToolbarBinding includedFooter;

    public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout listContainer, @NonNull MessagesTextView emptyText, @NonNull RecyclerView itemsRecycler, @NonNull ToolbarBinding includedFooter) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
        this.itemsRecycler = itemsRecycler;
        this.includedFooter = includedFooter;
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
