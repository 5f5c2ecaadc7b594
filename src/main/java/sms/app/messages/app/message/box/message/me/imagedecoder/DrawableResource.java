/*
 * Base Glide Resource that holds one non-null Drawable. get hands out a fresh Drawable from the
 * constant state when there is one, so each caller gets its own instance; otherwise it returns the
 * stored drawable itself.
 */
package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        if (drawable != null) {
            this.drawable = drawable;
            return;
        }
        NullPointerException nullPointerException = new NullPointerException("Argument must not be null");
        throw nullPointerException;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null ? constantState.newDrawable() : drawable;
    }
}
