package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout included into a screen that binds nothing but its root (the compose
 * screen's settings helper frame).
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public IncludedLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the given view is not a FrameLayout, so bind
        // only the included layout's root.
        return new IncludedLayoutBinding((FrameLayout) rootView);
    }
}
