/*
 * Groups an icon, a title text, a subtitle text and an inner LinearLayout under a LinearLayout
 * root. It has no inflate or bind method, so every view comes to the constructor from code that
 * has already found them, and the class only stores them. getRoot and getRootView return the same
 * root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class LinearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MessagesTextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MessagesTextView subtitleText;

  public LinearItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull MessagesTextView titleText, @NonNull LinearLayout container,
      @NonNull MessagesTextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
