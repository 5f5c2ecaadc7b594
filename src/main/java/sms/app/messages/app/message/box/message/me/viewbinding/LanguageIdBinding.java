/*
 * View binding for a layout whose root is a ConstraintLayout holding a second ConstraintLayout and
 * a MessagesTextView; the constructor only stores the three views.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class LanguageIdBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MessagesTextView textView;

  public LanguageIdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull MessagesTextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout passed to the constructor, the view to attach to a parent
    // or set as content.
    return rootView;
  }

}
