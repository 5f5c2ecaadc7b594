/*
 * Runnable that hands a stored Uri and image view to one of three ImageViewUtils methods, chosen
 * by kind: 0, 1, or any other value.
 */
package sms.app.messages.app.message.box.message.me.imageviews;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class UriImageRunnable implements Runnable {
	public final Uri uri;
	public final int kind;
	public final ImageView view;

	/**
	 * The two-argument form always selects kind 0, the HISPj7KHQ7 path.
	 */
	public UriImageRunnable(Uri uri, ImageView imageView) {
		this.kind = 0;
		this.uri = uri;
		this.view = imageView;
	}

	@Override
	public final void run() {
		int i = this.kind;
		Uri uri = this.uri;
		ImageView imageView = this.view;
		switch (i) {
			case 0:
				ImageViewUtils.HISPj7KHQ7(uri, imageView);
				return;
			case 1:
				ImageViewUtils.DxDJysLV5r(uri, imageView);
				return;
			default:
				ImageViewUtils.BsUTWEAMAI(uri, imageView);
				return;
		}

	}

	/**
	 * Takes the view before the uri, the reverse of the two-argument constructor. Kinds other than
	 * 0 and 1, negatives included, reach BsUTWEAMAI.
	 */
	public UriImageRunnable(ImageView imageView, Uri uri, int i) {
		this.kind = i;
		this.view = imageView;
		this.uri = uri;
	}
}
