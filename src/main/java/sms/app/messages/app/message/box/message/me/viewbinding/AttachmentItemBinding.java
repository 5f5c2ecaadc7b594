/*
 * Holds typed references to the views of an attachment row that sits under a FrameLayout root. The
 * class has no inflate or bind step of its own, so a caller builds it by passing each view already
 * found to the constructor and then reads the public fields. All three root getters return the
 * same rootView object.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class AttachmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MessagesTextView subtitleText;

  @NonNull
  public final MessagesTextView titleText;

  @NonNull
  public final RelativeLayout imageViewLay;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Parameter names differ from the fields they fill: video becomes badge, attachmentName becomes
   * titleText, attachmentSize becomes subtitleText, attachmentIcon becomes icon, ivThumbnail
   * becomes thumbnail and attachmentLayout becomes container. Arguments must therefore follow the
   * parameter order, not the field order.
   */
  public AttachmentItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView attachmentIcon,
      @NonNull LinearLayoutCompat attachmentLayout, @NonNull MessagesTextView attachmentName,
      @NonNull MessagesTextView attachmentSize, @NonNull RelativeLayout imageViewLay,
      @NonNull ShapeableImageView ivThumbnail, @NonNull AppCompatImageView video) {
    this.rootView = rootView;
    this.badge = video;
    this.container = attachmentLayout;
    this.subtitleText = attachmentSize;
    this.titleText = attachmentName;
    this.imageViewLay = imageViewLay;
    this.thumbnail = ivThumbnail;
    this.icon = attachmentIcon;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The root view, typed as declared. */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }
}
