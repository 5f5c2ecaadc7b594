package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the native ad layout: banner and list frames, a banner row and a divider, all required by
 * inflate.
 */
public final class NativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final FrameLayout listAds;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final View divider;

  public NativeAdsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAds,
      @NonNull FrameLayout listAds, @NonNull LinearLayout bannerLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.listAds = listAds;
    this.bannerLayout = bannerLayout;
    this.divider = divider;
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
  public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing the parent with attachToRoot false lets root layout params resolve against the
    // parent while leaving attachment to the caller, as a list adapter expects.
    View root = inflater.inflate(R.layout.layout_native_ads, parent, false);
    int id;
    // Lookups run in this order and stop at the first absent view, so the error names only the
    // first missing id.
    missingId: {
      id = R.id.conv_info_banner_ads;
      FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.fl_list_ads;
      FrameLayout listAds = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (listAds == null) {
        break missingId;
      }

      id = R.id.ll_banner_ads;
      LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider needs no cast, so any View type with this id is accepted.
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NativeAdsBinding((ConstraintLayout) root, bannerAds, listAds, bannerLayout, divider);
    }
    // The resource name makes the failure show the layout id that was absent instead of a bare
    // number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The list ad frame, under its view-binding name (id fl_list_ads). */
  @NonNull
  public FrameLayout getFlListAds() {
    return listAds;
  }

  /** The divider under the ad, under its view-binding name (id view_divider). */
  @NonNull
  public View getViewDivider() {
    return divider;
  }
}
