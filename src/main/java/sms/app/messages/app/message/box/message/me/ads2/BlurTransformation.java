package sms.app.messages.app.message.box.message.me.ads2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the native ad's main image for the background behind the media:
 * the image is shrunk by SAMPLING and scaled back with filtering.
 */
public final class BlurTransformation extends BitmapTransformation {
    private static final String ID = "ads2.BlurTransformation";
    private static final int SAMPLING = 8;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Max(1) keeps an image under 8 px from shrinking to zero, which createScaledBitmap
        // rejects; e.g. 1080x608 shrinks to 135x76.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        // Scaling the small copy back up with filtering produces the blur; the target size is
        // clamped to at least 1 px.
        return Bitmap.createScaledBitmap(small, Math.max(1, outWidth), Math.max(1, outHeight), true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key must change whenever the output changes; otherwise Glide's disk cache
        // keeps serving the old result.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // The transformation has no parameters, so all instances are equal; equals, hashCode and
        // the cache key must agree.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
