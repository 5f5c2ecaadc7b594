/*
 * Paint subclass that clamps alpha to 0–255 before applying it and discards text locale changes.
 * The blend-mode constructor turns on anti-aliasing and installs a PorterDuffXfermode for the
 * given mode.
 */
package sms.app.messages.app.message.box.message.me.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import sms.app.messages.app.message.box.message.me.common.AppConstants;

public final class AlphaPaint extends Paint {
	public AlphaPaint() {
		super();
	}

	public AlphaPaint(int flags) {
		super(flags);
	}

	public AlphaPaint(PorterDuff.Mode mode) {
		super(Paint.ANTI_ALIAS_FLAG);
		setXfermode(new PorterDuffXfermode(mode));
	}

	@Override
	public void setAlpha(int alpha) {
		// The clamp keeps alpha to one byte, so the shift below fills only the top byte; for
		// example 300 becomes 255 and -5 becomes 0.
		alpha = Math.max(0, Math.min(255, alpha));
		// Masking with 0x00FFFFFF keeps the red, green and blue bytes; for example color
		// 0xFF336699 with alpha 128 becomes 0x80336699.
		if (Build.VERSION.SDK_INT < 30) {
			int flag = AppConstants.FLAG;
			// Below API 30 the alpha is written into the color's top byte
			setColor((getColor() & 0x00FFFFFF) | (alpha << 24));
		} else {
			int flag = AppConstants.FLAG;
			super.setAlpha(alpha);
		}
	}

	/**
	 * The empty body discards any LocaleList passed in, so the paint keeps whatever text locales
	 * it already had.
	 */
	@Override
	public void setTextLocales(LocaleList locales) {
	}
}
