/*
 * Binds a relative layout with three image views, held in final fields in the order passed.
 * getRootView, getLayout and getRoot all return the root, the first two typed as RelativeLayout
 * and getRoot as View to meet the ViewBinding contract.
 */
package sms.app.messages.app.message.box.message.me.layoutbinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class TripleImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  /**
   * The root is stored without a check, although the field is marked NonNull.
   */
  public TripleImageBinding(RelativeLayout rootView, AppCompatImageView firstImage,
      AppCompatImageView secondImage, AppCompatImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public final RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The root layout, under the name the holders use. */
  public final RelativeLayout getLayout() {
    return rootView;
  }
}
