/*
 * Groups a linear layout with its title text and divider view, all passed in already found and
 * kept in final fields. getRootView, getRoot and getLayout all return that one layout object and
 * differ only in declared type.
 */
package sms.app.messages.app.message.box.message.me.layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  public final CustomTextView titleView;

  /**
   * The divider is typed as a plain View, so any view subclass can fill it.
   */
  public final View dividerView;

  public DividerBinding(LinearLayoutCompat rootView, CustomTextView titleView,
      View dividerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  public final LinearLayoutCompat getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The root layout, under the name the holders use. */
  public final LinearLayoutCompat getLayout() {
    return rootView;
  }
}
