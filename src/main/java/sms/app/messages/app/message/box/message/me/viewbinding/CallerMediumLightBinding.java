/*
 * Builds a binding for the gnt_caller_medium_template_view_light layout by inflating it detached
 * and then confirming that twenty descendant views are present, one lookup at a time in a fixed
 * order. The shared local id tracks the current lookup, so the first failure both ends the search
 * and determines which resource name appears in the thrown message. Success returns the root, cast
 * to ConstraintLayout, paired with the adLib_gnt_id_fl_media frame as mediaContainer. The
 * remaining views are checked but not retained.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import sms.app.messages.app.message.box.message.me.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallerMediumLightBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the adLib_gnt_id_fl_media frame, a descendant of rootView when built through inflate.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Accepts any pair without verifying that the frame is inside the root; that relationship is
   * ensured only on the inflate path.
   */
  public CallerMediumLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaContainer) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallerMediumLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not added anywhere and its XML layout parameters are not
    // applied until the caller attaches it.
    View root = inflater.inflate(R.layout.gnt_caller_medium_template_view_light, null, false);
    // Records the id being searched, so the code after the block can report which one was missing.
    int id;
    // A break from any check jumps past the return to the exception code below.
    missingId: {
      id = R.id.ad_icon;
      MaterialTextView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_fl_media;
      // Captured here because the constructor needs it.
      FrameLayout flMedia = ViewBindings.findChildViewById(root, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_img_icon;
      ShapeableImageView adLibGntIdImgIcon = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdImgIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MaterialButton adLibGntIdTxtCta = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MaterialTextView adLibGntIdTxtDescription = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MaterialTextView adLibGntIdTxtPrimary = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      ConstraintLayout adLibGntIdVgAdViewMain = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_shimmer_main;
      // If this id exists but the view is not a ShimmerFrameLayout, the assignment fails with a
      // ClassCastException instead of the missing-id error.
      ShimmerFrameLayout adLibGntIdVgShimmerMain = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      id = R.id.card_View;
      MaterialCardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = ViewBindings.findChildViewById(root, id);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.cl_media;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(root, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      MaterialTextView shimmerAdIcon = ViewBindings.findChildViewById(root, id);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_cl_media;
      ConstraintLayout shimmerAdViewClMedia = ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewClMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_all_ad_data;
      ConstraintLayout shimmerAllAdData = ViewBindings.findChildViewById(root, id);
      if (shimmerAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_img_icon;
      ShapeableImageView shimmerImgIcon = ViewBindings.findChildViewById(root, id);
      if (shimmerImgIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      MaterialTextView shimmerTxtCta = ViewBindings.findChildViewById(root, id);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MaterialTextView shimmerTxtDescription = ViewBindings.findChildViewById(root, id);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MaterialTextView shimmerTxtPrimary = ViewBindings.findChildViewById(root, id);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      id = R.id.temp_icon;
      MaterialTextView tempIcon = ViewBindings.findChildViewById(root, id);
      if (tempIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast fails if the layout's
      // root element is not a ConstraintLayout.
      return new CallerMediumLightBinding((ConstraintLayout) root, flMedia);
    }
    // Converts the numeric id into its full resource name for a readable message.
    String missingId = root.getResources().getResourceName(id);
    // Thrown rather than returning null, so the caller never receives a partially found binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
