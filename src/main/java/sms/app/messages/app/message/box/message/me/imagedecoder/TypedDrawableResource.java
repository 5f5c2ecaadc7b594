/*
 * Glide resource for a drawable whose type code chooses, in each lifecycle call, between generic
 * drawable handling and GifDrawable handling. recycle, getResourceClass, getSize and initialize
 * each switch on the code, which is set once in the constructor.
 */
package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Type 0 accepts any drawable. Any other type is cast to GifDrawable in recycle,
 * getResourceClass and getSize, so it must hold one.
 */
public final class TypedDrawableResource extends DrawableResource {
    /**
     * 0 and 1 are the only case labels, so any other value takes the default branches.
     */
    public final int type;

    public TypedDrawableResource(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    @Override
    public final void recycle() {
        // Type 0 leaves the drawable untouched, while the GIF is stopped before it is recycled.
        switch (this.type) {
            case 0:
                break;
            default:
                GifDrawable animatedDrawable = (GifDrawable) this.drawable;
                animatedDrawable.stop();
                animatedDrawable.recycle();
                break;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                // Reports the runtime class, for example BitmapDrawable, rather than Drawable.
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        int i = this.type;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                // Estimates four bytes for each pixel of the intrinsic size, so 100 by 50 gives
                // 20000. A drawable that reports -1 for one side gives a negative product, which
                // the floor raises to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                return ((GifDrawable) drawable).getSize();
        }
    }

    @Override
    public final void initialize() {
        int i = this.type;
        Drawable drawable = this.drawable;
        switch (i) {
            // Only type 1 casts straight to GifDrawable; the default branch covers type 0 and any
            // other code.
            case 1:
                ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                return;
            default:
                // Other types check the runtime class, so an GifDrawable with type 0 still
                // gets its first frame prepared.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }
}
