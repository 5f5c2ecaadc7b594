/*
 * Holds a root FrameLayout and one inner FrameLayout under three names, recyclerView, frameContent
 * and adsLay. All three are set from the same constructor argument, so a change made through any
 * of them affects the one view.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  /**
   * Typed only as View, so callers must cast it to reach FrameLayout methods.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  /** The ad frame (id ads_lay) under its view-binding name; the same view as frameContent. */
  @NonNull
  public final FrameLayout adsLay;

  public FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.recyclerView = frameContent;
    this.frameContent = frameContent;
    this.adsLay = frameContent;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
