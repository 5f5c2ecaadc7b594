package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ViewPager2 with two tab labels and a Toolbar under a ConstraintLayout root.
 */
public final class ViewPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MessagesTextView firstTab;

    @NonNull
    public final MessagesTextView secondTab;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final Toolbar toolbar;

    /**
     * firstTab and secondTab are both MessagesTextView, so swapping them compiles and reverses the
     * tab labels bound to each field.
     */
    public ViewPagerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ViewPager2 pager,
            @NonNull final Toolbar toolbar, @NonNull final MessagesTextView firstTab,
            @NonNull final MessagesTextView secondTab) {
        this.rootView = rootView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same object as getRootView, typed as View for the interface.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
