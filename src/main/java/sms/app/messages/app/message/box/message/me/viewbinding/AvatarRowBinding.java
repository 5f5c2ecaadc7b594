/*
 * Holds typed references to the views of a row rooted in a LinearLayoutCompat; they are set once
 * through the constructor and cannot be reassigned. Avatar, divider and icon are declared
 * non-null, while badge, the text row and the two text views are nullable. getRoot, which
 * overrides the ViewBinding method, and getRootView both return the same root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class AvatarRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * This field and the next three may be null, and the constructor accepts null for each, so
     * code that sets text or images on them must check first.
     */
    @Nullable
    public final AppCompatImageView badge;

    @Nullable
    public final LinearLayoutCompat textRow;

    @Nullable
    public final MessagesTextView title;

    @Nullable
    public final MessagesTextView subtitle;

    public AvatarRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull AvatarView avatar, @NonNull View divider, @NonNull AppCompatImageView icon, @Nullable AppCompatImageView badge, @Nullable LinearLayoutCompat textRow, @Nullable MessagesTextView title, @Nullable MessagesTextView subtitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.divider = divider;
        this.icon = icon;
        this.badge = badge;
        this.textRow = textRow;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
