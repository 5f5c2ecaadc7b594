/*
 * Holds the views of the rate-us feedback dialog: the scroll root, the submit button and its
 * layout, the rating bar with its star background and arrow images, the star container and the
 * opinion text. The root and all seven fields come in through the public constructor and are
 * stored unchanged. No lookups or null checks happen here, so the builder must pass views from the
 * same inflated layout.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.CustomTextView;

/** Binding of layout/dialog_rate__us_feedback (built by RateUsDialog from its lookups). */
public final class RateUsFeedbackBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final AppCompatButton button;
    public final LinearLayout clRatingSubmit;
    public final RatingBar ratingBar;
    public final ShapeableImageView starArrow;
    public final ShapeableImageView starBg;
    public final ConstraintLayout starView;
    public final CustomTextView textViewOpinion;

    public RateUsFeedbackBinding(NestedScrollView rootView, AppCompatButton button, LinearLayout clRatingSubmit,
            RatingBar ratingBar, ShapeableImageView starArrow, ShapeableImageView starBg,
            ConstraintLayout starView, CustomTextView textViewOpinion) {
        this.rootView = rootView;
        this.button = button;
        this.clRatingSubmit = clRatingSubmit;
        this.ratingBar = ratingBar;
        this.starArrow = starArrow;
        this.starBg = starBg;
        this.starView = starView;
        this.textViewOpinion = textViewOpinion;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Declared to return View even though the field is a NestedScrollView, so callers that
        // need scroll methods must cast.
        return rootView;
    }
}
