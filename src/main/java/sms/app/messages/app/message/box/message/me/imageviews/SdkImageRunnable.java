/*
 * Runnable holding j, a bitmap and an image view. On run it passes all three to one of two
 * ImageViewUtils methods: eyd3OXAZgV for kind 0, R7N8DF4OVS for any other kind.
 */
package sms.app.messages.app.message.box.message.me.imageviews;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class SdkImageRunnable implements Runnable {
	public final Bitmap bitmap;
	public final int kind;
	public final j sdk;
	public final ImageView view;

	/**
	 * The argument order (sdk, bitmap, imageView) matches the order handed to the helper; kind is
	 * kept only for dispatch.
	 */
	public SdkImageRunnable(j sdk, Bitmap bitmap, ImageView imageView, int i) {
		this.kind = i;
		this.sdk = sdk;
		this.bitmap = bitmap;
		this.view = imageView;
	}

	@Override
	public final void run() {
		int i = this.kind;
		j sdk = this.sdk;
		ImageView imageView = this.view;
		Bitmap bitmap = this.bitmap;
		switch (i) {
			case 0:
				ImageViewUtils.eyd3OXAZgV(sdk, bitmap, imageView);
				return;
			default:
				ImageViewUtils.R7N8DF4OVS(sdk, bitmap, imageView);
				return;
		}

	}
}
