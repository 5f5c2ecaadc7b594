package sms.app.messages.app.message.box.message.me.viewbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout and two media containers passed in by the caller; it never inflates or looks
 * anything up itself, so the caller must supply non-null views from the same tree.
 */
public final class NativeAdPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ConstraintLayout clMedia;

  public NativeAdPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMedia, @NonNull ConstraintLayout clMedia) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.clMedia = clMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The ad frame, under its view-binding name (id adsLay). */
  @NonNull
  public FrameLayout getAdsLay() {
    return flMedia;
  }

  /** The top content of the preview, under its view-binding name. */
  @NonNull
  public ConstraintLayout getLlTopContent() {
    return clMedia;
  }
}
