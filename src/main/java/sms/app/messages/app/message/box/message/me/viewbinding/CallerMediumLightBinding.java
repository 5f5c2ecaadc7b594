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
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.binding.ViewBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Binding for the light caller medium template. It does the same lookups in the same order as the
 * dark one, so a change to one layout's ids must be matched here.
 */
public final class CallerMediumLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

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
    // Not attached to a parent; the caller owns adding the returned root to the view hierarchy.
    View root = inflater.inflate(R.layout.gnt_caller_medium_template_view_light, null, false);
    int id;
    // The id is assigned before each lookup so the error below can name the first view that was
    // not found. Only the first missing view is reported.
    missingId: {
      id = R.id.ad_icon;
      MaterialTextView adIcon = ViewFinder.findChildViewById(id, root);
      if (adIcon == null) {
        break missingId;
      }

      // Kept as mediaContainer; every other lookup exists only to check that the layout is
      // complete.
      id = R.id.adLib_gnt_id_fl_media;
      FrameLayout flMedia = ViewFinder.findChildViewById(id, root);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_img_icon;
      ShapeableImageView adLibGntIdImgIcon = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdImgIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MaterialButton adLibGntIdTxtCta = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MaterialTextView adLibGntIdTxtDescription = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MaterialTextView adLibGntIdTxtPrimary = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      ConstraintLayout adLibGntIdVgAdViewMain = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_shimmer_main;
      LocalShimmerFrameLayout adLibGntIdVgShimmerMain = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      id = R.id.card_View;
      MaterialCardView cardView = ViewFinder.findChildViewById(id, root);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = ViewFinder.findChildViewById(id, root);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.cl_media;
      ConstraintLayout clMedia = ViewFinder.findChildViewById(id, root);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      MaterialTextView shimmerAdIcon = ViewFinder.findChildViewById(id, root);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_cl_media;
      ConstraintLayout shimmerAdViewClMedia = ViewFinder.findChildViewById(id, root);
      if (shimmerAdViewClMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = ViewFinder.findChildViewById(id, root);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_all_ad_data;
      ConstraintLayout shimmerAllAdData = ViewFinder.findChildViewById(id, root);
      if (shimmerAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_img_icon;
      ShapeableImageView shimmerImgIcon = ViewFinder.findChildViewById(id, root);
      if (shimmerImgIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      MaterialTextView shimmerTxtCta = ViewFinder.findChildViewById(id, root);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MaterialTextView shimmerTxtDescription = ViewFinder.findChildViewById(id, root);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MaterialTextView shimmerTxtPrimary = ViewFinder.findChildViewById(id, root);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      id = R.id.temp_icon;
      MaterialTextView tempIcon = ViewFinder.findChildViewById(id, root);
      if (tempIcon == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new CallerMediumLightBinding((ConstraintLayout) root, flMedia);
    }
    // Only a break leads here, so id is always the failed lookup's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
