/*
 * Holds a panel made of a header ConstraintLayout, a RecyclerView and five text views, all under a
 * ConstraintLayout root. Views reach it only through the constructor, which assigns each of the
 * eight arguments to the field of the same name. Because five arguments share the MessagesTextView
 * type, the compiler cannot catch two of them passed in swapped places. getRootView returns the
 * typed root, and getRoot returns the same object as a View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ListPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout header;

    public final RecyclerView list;

    public final MessagesTextView titleText;

    public final MessagesTextView subtitleText;

    public final MessagesTextView statusText;

    public final MessagesTextView footerText;

    public final MessagesTextView actionText;

    public ListPanelBinding(
            ConstraintLayout rootView,
            ConstraintLayout header,
            RecyclerView list,
            MessagesTextView titleText,
            MessagesTextView subtitleText,
            MessagesTextView statusText,
            MessagesTextView footerText,
            MessagesTextView actionText) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
