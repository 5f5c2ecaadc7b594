/*
 * Holds the views of a ConstraintLayout-rooted entry: an icon, a badge and three text views, all
 * set once in the constructor. Both getters return that root, one as ConstraintLayout and one as
 * View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContactInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * title, subtitle and caption carry no nullability annotation, so static null checks do not
     * cover them; only icon and badge are declared non-null.
     */
    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public final AppCompatImageView badge;

    public final AppCompatTextView caption;

    public ContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, @NonNull AppCompatImageView badge, AppCompatTextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.caption = caption;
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
