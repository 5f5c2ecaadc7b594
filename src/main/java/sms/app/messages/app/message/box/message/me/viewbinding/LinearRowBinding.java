/*
 * Keeps direct handles to a LinearLayout row showing an image, three lines of text and a divider,
 * so binding code can fill them without searching by id. All six references arrive through the
 * constructor, are marked non-null and never change afterwards, since every field is final.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class LinearRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final MessagesTextView title;

    @NonNull
    public final MessagesTextView subtitle;

    @NonNull
    public final MessagesTextView detail;

    @NonNull
    public final View divider;

    public LinearRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar, @NonNull MessagesTextView title, @NonNull MessagesTextView subtitle, @NonNull MessagesTextView detail, @NonNull View divider) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.divider = divider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRoot, typed as View.
     */
    @NonNull
    public View getRootView() {
        return this.rootView;
    }
}
