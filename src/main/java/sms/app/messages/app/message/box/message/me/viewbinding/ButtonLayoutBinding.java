/*
 * Keeps the root ConstraintLayout and the divider of a button row, both supplied to the
 * constructor, since the class has no inflate or bind method.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonDivider;

  // Only the divider is stored; the button and its container are accepted but not kept.
  public ButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonOne,
      @NonNull ConstraintLayout buttonTwoContainer, @NonNull View buttonDivider) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
