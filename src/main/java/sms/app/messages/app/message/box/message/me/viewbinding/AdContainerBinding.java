package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Holds an ad container with two frames split by a divider; it has no inflate, so the caller
 * builds it from existing views.
 */
public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final View divider;

  /** The same views under their view-binding field names, as the ad rows' Java callbacks read them. */
  @NonNull
  public final FrameLayout flBannerListAds;

  @NonNull
  public final FrameLayout flListAds;

  @NonNull
  public final View viewDivider;

  /**
   * Each argument is stored unchanged, with no check that the views share the given root.
   */
  public AdContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameTop,
      @NonNull FrameLayout frameBottom, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.divider = divider;
    this.flBannerListAds = frameTop;
    this.flListAds = frameBottom;
    this.viewDivider = divider;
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

  /** The banner frame, under its view-binding name (id fl_banner_list_ads). */
  @NonNull
  public FrameLayout getFlBannerListAds() {
    return frameTop;
  }

  /** The native ad frame, under its view-binding name (id fl_list_ads). */
  @NonNull
  public FrameLayout getFlListAds() {
    return frameBottom;
  }

  /** The divider under the ad (id view_divider). */
  @NonNull
  public View getViewDivider() {
    return divider;
  }

  /** An ad row of the conversation list (layout item_conversation_ads). */
  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AdContainerBinding((ConstraintLayout) root, root.findViewById(R.id.ads_content_layout),
        root.findViewById(R.id.fl_banner_list_ads), root.findViewById(R.id.fl_list_ads), root.findViewById(R.id.view_divider));
  }
}
