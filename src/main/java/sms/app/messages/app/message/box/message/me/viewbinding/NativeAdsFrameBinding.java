/*
 * Holds a root ConstraintLayout with two frames and a separator view, filled only through the
 * constructor. The second frame can be reached as frameTwo, listAds and flListAds, and the
 * separator as separator, divider and viewDivider, so code written against any of these names
 * reaches the same views. frameOne has only its own name.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class NativeAdsFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout listAds;

  @NonNull
  public final FrameLayout flListAds;

  @NonNull
  public final View divider;

  @NonNull
  public final View viewDivider;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final View separator;

  public NativeAdsFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull View separator) {
    this.rootView = rootView;
    this.listAds = frameTwo;
    this.flListAds = frameTwo;
    this.divider = separator;
    this.viewDivider = separator;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.separator = separator;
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
}
