/*
 * Keeps the views of a dialog's button area under a ConstraintLayout root: a negative and a
 * positive MaterialButton plus a ShapeableImageView. It is built only through its constructor,
 * which stores each view as given. getRoot and getRootLayout both return that root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The two MaterialButton parameters have the same type, so the compiler cannot catch them being
   * swapped. Callers must pass negativeButton before positiveButton.
   */
  public DialogButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.imageView = imageView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
