/*
 * Inflates gnt_home_list_template_view_light detached and confirms, in a fixed order, that
 * thirteen descendant views are present. Each lookup first stores its id in a shared local. A null
 * result breaks out of the labeled block, and that id is then turned into a resource name for the
 * thrown NullPointerException. When every lookup succeeds, the root is cast to ConstraintLayout
 * and wrapped; no child view is kept as a field.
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

public final class HomeListLightBinding implements ViewBinding {
  /**
   * The only view kept; callers reach children through it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No validation here; only inflate ensures the required children exist.
   */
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
    // With a null parent, nothing is attached and root layout attributes are not applied yet.
    View root = inflater.inflate(R.layout.gnt_home_list_template_view_light, null, false);
    // Always names the most recent lookup, which is the failed one after a break.
    int id;
    // A break leads straight to the error path below the block.
    missingId: {
      id = R.id.ad_icon;
      // Found as MessagesTextView; a text view of a different class under this id causes a
      // ClassCastException.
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

      // Reached only after all thirteen checks pass; fails if the layout root is not a
      // ConstraintLayout.
      return new HomeListLightBinding((ConstraintLayout) root);
    }
    // Turns the integer id into its readable package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    // Stops inflate at the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
