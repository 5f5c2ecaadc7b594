/*
 * Groups the views of a row laid out in a ConstraintLayout: three image icons, two text labels, a
 * spacer and two divider views. Instances come only from the constructor, which stores each
 * argument unchanged. Callers then reach the views through the public fields, and the root through
 * getRoot, getRootLayout or getRootView, which all return one object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class ContactRowBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final MessagesTextView labelPrimary;

  @NonNull
  public final MessagesTextView labelSecondary;

  @NonNull
  public final View spacer;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * The two dividers come right after the root in the parameter list, ahead of the icons, while
   * the fields declare them last. Several parameters accept any View, so arguments passed in field
   * order would still compile but would put the wrong view into dividerBottom, dividerTop or
   * spacer.
   */
  public ContactRowBinding4(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull View spacer, @NonNull MessagesTextView labelPrimary,
      @NonNull MessagesTextView labelSecondary) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.spacer = spacer;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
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

  /** The root view, typed as declared. */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
