/*
 * Holds the views of a card-with-image layout: a ConstraintLayout root, a MaterialCardView and a
 * ShapeableImageView. The caller passes all three in ready-made, so the class finds nothing itself
 * and only returns what it was given.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ShapeableImageView image;

    public CardImageBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialCardView card,
            @NonNull final ShapeableImageView image) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRoot satisfies ViewBinding and returns the same object as getRootView, typed as View
        // instead of ConstraintLayout.
        return rootView;
    }
}
