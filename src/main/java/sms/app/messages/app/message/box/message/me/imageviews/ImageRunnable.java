/*
 * Runnable that, when run, hands its stored image view and bitmap to a helper chosen by kind. Kind
 * 0 uses ImageViewUtils and every other value uses ImageHelper.
 */
package sms.app.messages.app.message.box.message.me.imageviews;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

import sms.app.messages.app.message.box.message.me.images.ImageHelper;

public final class ImageRunnable implements Runnable {
	public final Bitmap bitmap;
	public final int kind;
	public final ImageView view;

	/**
	 * The fields are captured once here, so run passes exactly these references, whenever it
	 * executes.
	 */
	public ImageRunnable(ImageView imageView, Bitmap bitmap, int i) {
		this.kind = i;
		this.view = imageView;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		int i = this.kind;
		Bitmap bitmap = this.bitmap;
		ImageView imageView = this.view;
		switch (i) {
			case 0:
				ImageViewUtils.Wja3o2vx62(imageView, bitmap);
				return;
			default:
				ImageHelper.setBitmap(imageView, bitmap);
				return;
		}

	}
}
