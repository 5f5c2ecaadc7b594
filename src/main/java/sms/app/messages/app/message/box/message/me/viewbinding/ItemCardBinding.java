/*
 * Keeps typed handles to a card item's views under a ConstraintLayout root. These include two
 * MaterialCardViews, a ShapeableImageView, a Lottie animation view, a RecyclerView and five
 * MessagesTextView fields. Every reference comes from a constructor argument and is stored in a
 * final field, so the binding never changes which views it points at. getRoot and getRootView
 * return the root as ConstraintLayout and as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final MaterialCardView leadingCard;

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final MaterialCardView trailingCard;

    @NonNull
    public final ConstraintLayout thumbLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MessagesTextView titleText;

    @NonNull
    public final MessagesTextView subtitleText;

    @NonNull
    public final MessagesTextView detailText1;

    @NonNull
    public final MessagesTextView detailText2;

    @NonNull
    public final MessagesTextView detailText3;

    /**
     * The fourteen parameters are assigned in order. Several share a type (three
     * ConstraintLayouts, two MaterialCardViews, five MessagesTextViews), so the compiler cannot
     * catch arguments in the wrong slot, such as detailText2 and detailText3 swapped.
     */
    public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ConstraintLayout innerLayout, @NonNull MaterialCardView leadingCard, @NonNull ShapeableImageView shapeImage, @NonNull LottieAnimationView lottieView, @NonNull MaterialCardView trailingCard, @NonNull ConstraintLayout thumbLayout, @NonNull RecyclerView recycler, @NonNull MessagesTextView titleText, @NonNull MessagesTextView subtitleText, @NonNull MessagesTextView detailText1, @NonNull MessagesTextView detailText2, @NonNull MessagesTextView detailText3) {
        this.rootView = rootView;
        this.container = container;
        this.innerLayout = innerLayout;
        this.leadingCard = leadingCard;
        this.shapeImage = shapeImage;
        this.lottieView = lottieView;
        this.trailingCard = trailingCard;
        this.thumbLayout = thumbLayout;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
