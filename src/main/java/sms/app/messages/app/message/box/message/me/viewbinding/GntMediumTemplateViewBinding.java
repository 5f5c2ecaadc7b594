/*
 * Inflates the medium native-ad template layout, checks that all its ad views and shimmer views
 * are present, and then keeps only the root and the media frame. inflate looks up each id in a
 * fixed order inside a labelled block. On the first absent view it breaks out, and the code after
 * the block turns the last id tried into a NullPointerException that names that resource. Callers
 * that need the other views must find them from getRoot().
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class GntMediumTemplateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frame found under adLib_gnt_id_fl_media, and the only child view the binding keeps.
   */
  @NonNull
  public final FrameLayout mediaLayout;

  public GntMediumTemplateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaLayout) {
    this.rootView = rootView;
    this.mediaLayout = mediaLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // here. The caller attaches getRoot() to a container itself.
    View root = inflater.inflate(R.layout.gnt_medium_template_view, null, false);
    // Holds the id being checked. It is assigned before each lookup so that, after a break, it
    // still names the view that was missing.
    int id;
    missingId: {
      id = R.id.ad_icon;
      // Each lookup casts straight to the expected type, so a view with the right id but the wrong
      // class fails with ClassCastException instead of the missing-view message.
      MessagesTextView adIcon = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_fl_media;
      // Stored as mediaLayout. Every other view found in this method is only checked for presence
      // and then dropped.
      FrameLayout mediaLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_img_icon;
      ShapeableImageView adLibGntIdImgIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (adLibGntIdImgIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MessagesTextView adLibGntIdTxtCta = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MessagesTextView adLibGntIdTxtDescription = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MessagesTextView adLibGntIdTxtPrimary = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      ConstraintLayout adLibGntIdVgAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      // The shimmer ids from here on are required just like the ad views above, and any one that
      // is absent aborts the whole inflate.
      id = R.id.adLib_gnt_id_vg_shimmer_main;
      ShimmerFrameLayout adLibGntIdVgShimmerMain = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.cl_media;
      ConstraintLayout clMedia = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_ad_icon;
      MessagesTextView shimmerAdViewAdIcon = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_cl_all_ad_data;
      ConstraintLayout shimmerAdViewClAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewClAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_cl_media;
      ConstraintLayout shimmerAdViewClMedia = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewClMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_img_icon;
      ShapeableImageView shimmerAdViewImgIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewImgIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_txt_cta;
      MessagesTextView shimmerAdViewTxtCta = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_txt_description;
      MessagesTextView shimmerAdViewTxtDescription = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_txt_primary;
      MessagesTextView shimmerAdViewTxtPrimary = (MessagesTextView) ViewBindings.findChildViewById(root, id);
      if (shimmerAdViewTxtPrimary == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new GntMediumTemplateViewBinding((ConstraintLayout) root, mediaLayout);
    }
    // For example, if adLib_gnt_id_txt_cta is absent, id still holds R.id.adLib_gnt_id_txt_cta, so
    // the message ends with id/adLib_gnt_id_txt_cta and no later view is checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
