/*
 * Keeps direct references to a card row's views so callers can set its icon, badge and two text
 * lines without looking views up by id. Every reference is passed in through the constructor and
 * marked non-null. Both root getters return the CardView root, one typed as CardView and one as
 * plain View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set independently of the root; nothing here requires the two to be different views.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final MessagesTextView title;

    @NonNull
    public final MessagesTextView subtitle;

    public CardRowBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView badge, @NonNull MessagesTextView title, @NonNull MessagesTextView subtitle) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }
}
