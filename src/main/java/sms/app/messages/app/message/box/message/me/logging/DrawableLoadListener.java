package sms.app.messages.app.message.box.message.me.logging;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.imageerror.ImageLoadError;
import sms.app.messages.app.message.box.message.me.imageload.ImageLoadListener;
import sms.app.messages.app.message.box.message.me.imagesource.ImageDataSource;
import sms.app.messages.app.message.box.message.me.imagetarget.ImageTarget;

/**
 * Image load callbacks that never consume the event. Both methods always return false.
 */
public final class DrawableLoadListener implements ImageLoadListener {

    /**
     * Only target is required to be non-null; error and model may be null.
     */
    @Override
    public final boolean onLoadFailed(ImageLoadError error, Object model, ImageTarget target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
        // The cast runs before the null checks. A non-Drawable resource throws ClassCastException
        // even when model and dataSource are valid.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
