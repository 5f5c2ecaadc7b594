/*
 * Pairs a LinearLayoutCompat root with the binding of an included toolbar section, both passed in
 * by the caller. getRoot and getRootView return the root; the included section's own views are
 * reached through includedContent.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ItemContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ToolbarBinding includedContent;

    public ItemContainerBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarBinding includedContent) {
        this.rootView = rootView;
        this.includedContent = includedContent;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
