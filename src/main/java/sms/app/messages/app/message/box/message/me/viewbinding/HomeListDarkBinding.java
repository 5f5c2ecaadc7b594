/*
 * Inflates gnt_home_list_template_view_dark without a parent and verifies that thirteen descendant
 * views exist, checking in a fixed order and stopping at the first one not found. The id local is
 * updated before each lookup, so a break out of the labeled block leaves it naming the missing
 * view for the exception. On success only the root, cast to ConstraintLayout, is stored; none of
 * the found children are exposed as fields.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeListDarkBinding implements ViewBinding {
  /**
   * The single view this binding retains; children must be found again from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the root as given, with no check that its children exist.
   */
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
    // The tree is returned detached; the caller adds getRoot to a parent.
    View root = inflater.inflate(R.layout.gnt_home_list_template_view_dark, null, false);
    // Holds the id currently being looked up, and after a failed lookup, the missing one.
    int id;
    // Breaking out of this block skips the return and runs the throw after it.
    missingId: {
      id = R.id.ad_icon;
      // Text views here are looked up as MessagesTextView, so a view with this id of another text
      // view class fails with a ClassCastException.
      MessagesTextView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_img_icon;
      ShapeableImageView adLibGntIdImgIcon = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdImgIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MessagesTextView adLibGntIdTxtCta = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MessagesTextView adLibGntIdTxtDescription = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MessagesTextView adLibGntIdTxtPrimary = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      ConstraintLayout adLibGntIdVgAdViewMain = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_shimmer_main;
      ShimmerFrameLayout adLibGntIdVgShimmerMain = ViewBindings.findChildViewById(root, id);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      MessagesTextView shimmerAdIcon = ViewBindings.findChildViewById(root, id);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_img_icon;
      ShapeableImageView shimmerImgIcon = ViewBindings.findChildViewById(root, id);
      if (shimmerImgIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      MessagesTextView shimmerTxtCta = ViewBindings.findChildViewById(root, id);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MessagesTextView shimmerTxtDescription = ViewBindings.findChildViewById(root, id);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MessagesTextView shimmerTxtPrimary = ViewBindings.findChildViewById(root, id);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element.
      return new HomeListDarkBinding((ConstraintLayout) root);
    }
    // Builds a message such as package:id/entry from the recorded id.
    String missingId = root.getResources().getResourceName(id);
    // The first missing view in lookup order aborts inflate with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
