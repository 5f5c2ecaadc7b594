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
 * Binding for the dark caller medium template. Only the root and the media frame are kept, but
 * inflate() still requires every listed view to exist.
 */
public final class CallerMediumDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  public CallerMediumDarkBinding(@NonNull ConstraintLayout rootView,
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
  public static CallerMediumDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must add getRoot() to a
    // container itself, and layout params from the XML root apply only once it is attached.
    View root = inflater.inflate(R.layout.gnt_caller_medium_template_view_dark, null, false);
    int id;
    // Each lookup stores its id before checking, so that on the first null the block exits and the
    // code below reports exactly that id. Checks run in a fixed order, so only the first missing
    // view is named.
    missingId: {
      id = R.id.ad_icon;
      MaterialTextView adIcon = ViewFinder.findChildViewById(id, root);
      if (adIcon == null) {
        break missingId;
      }

      // This is the only looked-up view kept in the binding; it becomes mediaContainer.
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

      // This lookup also checks the view's type: if a view with this id exists but is not a
      // LocalShimmerFrameLayout, the assignment fails with a cast error rather than the missing-id
      // exception.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new CallerMediumDarkBinding((ConstraintLayout) root, flMedia);
    }
    // Reached only through a break, so id holds the first id whose view was not found.
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    // The layout is treated as a fixed contract: a missing view fails right away at inflate time
    // instead of later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
