/*
 * Forwards two kinds of callback to one RateUsDialog. Window inset changes go to applyBottomInset,
 * and rating bar changes go to the dialog's static onRatingChanged, which gets only the new value.
 * The bar and the fromUser flag are dropped.
 */
package sms.app.messages.app.message.box.message.me.exitdialog;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.fuzzproductions.ratingbar.RatingBar.OnRatingBarChangeListener;

public final class RateUsInsetsListener implements OnApplyWindowInsetsListener, OnRatingBarChangeListener {
    public final RateUsDialog dialog;

    public RateUsInsetsListener(RateUsDialog rateUsDialog) {
        this.dialog = rateUsDialog;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        RateUsDialog.applyBottomInset(this.dialog, view, windowInsetsCompat);
        // Returns the insets it received without consuming them.
        return windowInsetsCompat;
    }

    /** The stars changed: the dialog updates its face and text. */
    @Override
    public final void onRatingChanged(com.fuzzproductions.ratingbar.RatingBar ratingBar, float rating, boolean fromUser) {
        RateUsDialog.onRatingChanged(this.dialog, rating);
    }
}
