/*
 * Pairs a FrameLayout root with the RadioPreferenceView it wraps, giving callers a typed handle to
 * that view. Both are required by the constructor and fixed afterwards; getRoot and getRootView
 * return the same FrameLayout.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.dialog.RadioPreferenceView;

public final class RadioPreferenceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioPreferenceView preference;

    public RadioPreferenceBinding(
            @NonNull FrameLayout rootView, @NonNull RadioPreferenceView preference) {
        this.rootView = rootView;
        this.preference = preference;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }
}
