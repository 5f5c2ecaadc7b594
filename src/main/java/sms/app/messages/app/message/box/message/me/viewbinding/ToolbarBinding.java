/*
 * Binds a layout whose root is itself a Toolbar holding a title text view. bind casts the given
 * root to Toolbar, finds the title by id and passes the toolbar twice to the constructor. As a
 * result, rootView and toolbar refer to the same object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessagesTextView titleView;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull MessagesTextView titleView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    Toolbar toolbar = (Toolbar) rootView;

    // id keeps the resource id being looked up so that, if the title is absent, getResourceName
    // can name it in the exception.
    int id = R.id.toolbarTitle;
    MessagesTextView titleView =
        (MessagesTextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same Toolbar fills both rootView and toolbar. A root that is not a Toolbar has already
    // failed at the cast above.
    return new ToolbarBinding(toolbar, toolbar, titleView);
  }
}
