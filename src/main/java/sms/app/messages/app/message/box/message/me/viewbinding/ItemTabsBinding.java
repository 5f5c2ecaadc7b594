/*
 * Holds a LinearLayout root and a tab title text view, both taken from the constructor's
 * arguments. getRoot and getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MessagesTextView tabTitle;

    /**
     * tabTitle is the second parameter, right after leadingTitle, and both are MessagesTextViews,
     * so position alone decides which view the field holds.
     */
    public ItemTabsBinding(@NonNull LinearLayout rootView, @NonNull MessagesTextView leadingTitle, @NonNull MessagesTextView tabTitle, @NonNull RecyclerView recycler, @NonNull MessagesTextView trailingTitle, @NonNull MessagesTextView endTitle) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
