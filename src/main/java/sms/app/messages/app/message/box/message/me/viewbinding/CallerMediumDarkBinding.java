/*
 * Inflates the gnt_caller_medium_template_view_dark layout and checks, in a fixed order, that
 * twenty required descendant views exist, finding each one through ViewBindings.findChildViewById.
 * The local id always holds the id last looked up. When a lookup returns null, the labeled block
 * is left and the exception names that id. If every view is present, the root is cast to
 * ConstraintLayout and kept along with the adLib_gnt_id_fl_media frame, which is exposed as
 * mediaContainer. The other lookups only decide whether inflate succeeds. Callers place getRoot in
 * their own hierarchy.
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

public final class CallerMediumDarkBinding implements ViewBinding {
  /**
   * Root of the inflated tree: inflate passes in the same object it searched, so this root and
   * every looked-up view belong to one hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frame found under adLib_gnt_id_fl_media, which the inflater has already placed inside
   * rootView.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Stores both references as given, without checks. Only inflate guarantees that the frame sits
   * inside the root.
   */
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
    // A null parent with attachToRoot false leaves the tree detached, and the root's layout_
    // attributes get no LayoutParams from a parent, so the caller must attach and size getRoot
    // itself.
    View root = inflater.inflate(R.layout.gnt_caller_medium_template_view_dark, null, false);
    // Set before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // A break skips the return and falls through to the throw, so only a pass in which all twenty
    // lookups succeed builds a binding.
    missingId: {
      id = R.id.ad_icon;
      // Lookups stop at the first null, so if both ad_icon and temp_icon are absent, the error
      // names ad_icon.
      MaterialTextView adIcon = ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_fl_media;
      // The only looked-up view the binding keeps.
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

      // This lookup also checks the view's type: if a view with this id exists but is not a
      // ShimmerFrameLayout, the assignment fails with a cast error rather than the missing-id
      // exception.
      id = R.id.adLib_gnt_id_vg_shimmer_main;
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

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown even though every id was found.
      return new CallerMediumDarkBinding((ConstraintLayout) root, flMedia);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than its integer value.
    String missingId = root.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so no binding is ever returned with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
