package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;

/**
 * Binding for a contact search layout; contactList is an IndexFastScrollRecyclerView rather than a
 * plain RecyclerView, so callers can use its own methods without casting.
 */
public final class ContactSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final IndexFastScrollRecyclerView contactList;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final MessagesTextView emptyText;

    @NonNull
    public final FrameLayout resultContainer;

    @NonNull
    public final MessagesEditText searchInput;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The second parameter is searchLayout, also a ConstraintLayout like rootView, so the first
     * two arguments can be swapped without a compile error; several AppCompatImageView and
     * FrameLayout parameters carry the same risk.
     */
    public ContactSearchBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout searchLayout, @NonNull final AppCompatImageView backIcon,
            @NonNull final IndexFastScrollRecyclerView contactList, @NonNull final FrameLayout emptyContainer,
            @NonNull final FrameLayout resultContainer, @NonNull final AppCompatImageView clearIcon,
            @NonNull final AppCompatImageView searchIcon, @NonNull final MessagesEditText searchInput,
            @NonNull final Toolbar toolbar, @NonNull final MessagesTextView emptyText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.contactList = contactList;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.resultContainer = resultContainer;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns rootView widened to View, matching getRootView's object.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
