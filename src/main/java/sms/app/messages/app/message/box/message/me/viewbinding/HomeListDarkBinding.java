package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.binding.ViewBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Dark variant of the home list binding; it checks the same ids in the same order as
 * HomeListLightBinding and keeps only the root.
 */
public final class HomeListDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public HomeListDarkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent; the caller adds it.
    View root = inflater.inflate(R.layout.gnt_home_list_template_view_dark, null, false);
    int id;
    // Each id is set before its lookup, so a break leaves the first missing id for the error
    // message; later views are not checked.
    missingId: {
      id = R.id.ad_icon;
      MessagesTextView adIcon = ViewFinder.findChildViewById(id, root);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_img_icon;
      ShapeableImageView adLibGntIdImgIcon = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdImgIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MessagesTextView adLibGntIdTxtCta = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MessagesTextView adLibGntIdTxtDescription = ViewFinder.findChildViewById(id, root);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MessagesTextView adLibGntIdTxtPrimary = ViewFinder.findChildViewById(id, root);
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

      id = R.id.shimmer_ad_icon;
      MessagesTextView shimmerAdIcon = ViewFinder.findChildViewById(id, root);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = ViewFinder.findChildViewById(id, root);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_img_icon;
      ShapeableImageView shimmerImgIcon = ViewFinder.findChildViewById(id, root);
      if (shimmerImgIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      MessagesTextView shimmerTxtCta = ViewFinder.findChildViewById(id, root);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MessagesTextView shimmerTxtDescription = ViewFinder.findChildViewById(id, root);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MessagesTextView shimmerTxtPrimary = ViewFinder.findChildViewById(id, root);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeListDarkBinding((ConstraintLayout) root);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
