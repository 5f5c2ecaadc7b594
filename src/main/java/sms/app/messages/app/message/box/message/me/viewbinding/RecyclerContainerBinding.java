/*
 * Wraps the ConstraintLayout root of a layout that also includes a RecyclerView. The root is the
 * only stored reference, and getRootView and getRoot return it typed as ConstraintLayout and as
 * View respectively.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public RecyclerContainerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
