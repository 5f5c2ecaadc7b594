package sms.app.messages.app.message.box.message.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.binding.CallPopupViews;

/** The call overlay layout (call_id_popup): its root and the views of its card. */
public final class CallPopupHolder implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CallPopupViews callPopupViewHolder;

    /**
     * Stores views found elsewhere and does no lookup itself, so both arguments must come from the
     * same inflated call_id_popup.
     */
    public CallPopupHolder(@NonNull ConstraintLayout rootView, @NonNull CallPopupViews callPopupViewHolder) {
        this.rootView = rootView;
        this.callPopupViewHolder = callPopupViewHolder;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot(). Both accessors exist for callers of either name.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
