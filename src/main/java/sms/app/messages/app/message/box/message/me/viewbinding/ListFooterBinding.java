/*
 * Binds a ConstraintLayout that pairs a RecyclerView with four text views named title, subtitle,
 * footer and hint. The references come only through the constructor, are declared non-null and
 * cannot be reassigned. Both getters return the root layout; getRoot keeps its ConstraintLayout
 * type so callers can use constraint-specific APIs without a cast.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ListFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only a reference; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MessagesTextView title;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView footer;

    @NonNull
    public final MessagesTextView hint;

    public ListFooterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull MessagesTextView title, @NonNull MessagesTextView subtitle, @NonNull MessagesTextView footer, @NonNull MessagesTextView hint) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.hint = hint;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }
}
