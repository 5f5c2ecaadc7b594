/*
 * Holds three views passed in by a caller: a MaterialCardView as root, a FrameLayout exposed as
 * mediaContainer, and a general View exposed as adView. Nothing here inflates or searches; the
 * constructor stores whatever it receives.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final View adView;

  public MaterialCardBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout mediaContainer, @NonNull View adView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.adView = adView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
