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
 * Keeps only the root; the twelve lookups in inflate() only check that the layout holds every
 * expected view, and none of them is stored.
 */
public final class HomeListLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public HomeListLightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller must attach getRoot().
    View root = inflater.inflate(R.layout.gnt_home_list_template_view_light, null, false);
    int id;
    // A break on the first null lookup carries the id assigned just before it to the error path
    // below. The order of lookups decides which id gets reported when several are missing.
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

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new HomeListLightBinding((ConstraintLayout) root);
    }
    // id here is always the first id whose view was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
