/*
 * Wraps one colour swatch: the card that shows the colour and the image drawn over it to mark
 * selection, both passed to the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of single_color_caller: one colour swatch (a card) and the selection border over it.
 */
public final class ConstraintCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView mCVColor;

    @NonNull
    public final ImageView mIVColor;

    public ConstraintCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView mCVColor, @NonNull ImageView mIVColor) {
        this.rootView = rootView;
        this.mCVColor = mCVColor;
        this.mIVColor = mIVColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same layout as getRoot, typed as a plain View.
     */
    @NonNull
    public View getRootView() {
        return rootView;
    }
}
