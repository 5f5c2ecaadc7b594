package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Binding for the list dialog layout (R.layout.dialog): a title, a subtitle, a list and two
 * buttons. The contact screen's number picker (contactdialog.AlertDialogBuilder) looks the views up
 * itself and builds this binding from them.
 */
public final class DialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MessagesTextView negativeButton;

    @NonNull
    public final MessagesTextView positiveButton;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView title;

    /**
     * Stores views the caller has already found. Nothing here checks that they belong to one
     * inflated dialog layout.
     */
    public DialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull MessagesTextView negativeButton,
            @NonNull MessagesTextView positiveButton, @NonNull MessagesTextView subtitle, @NonNull MessagesTextView title) {
        this.rootView = rootView;
        this.list = list;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRoot under a second name, so callers using either one reach the
     * same ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
