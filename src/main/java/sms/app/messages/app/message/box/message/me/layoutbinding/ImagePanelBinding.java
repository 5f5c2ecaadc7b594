/*
 * Binds a linear layout holding an image view and a caption text view. All three accessors return
 * the same root: getRootView and getLayout as LinearLayoutCompat, and getRoot as the plain View
 * that ViewBinding requires. The fields are final, so the binding keeps the views it was built
 * with.
 */
package sms.app.messages.app.message.box.message.me.layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

public final class ImagePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imageView;

  public final CustomTextView captionView;

  public ImagePanelBinding(LinearLayoutCompat rootView, AppCompatImageView imageView,
      CustomTextView captionView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.captionView = captionView;
  }

  public final LinearLayoutCompat getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The root layout, under the name the holder uses. */
  public final LinearLayoutCompat getLayout() {
    return rootView;
  }
}
