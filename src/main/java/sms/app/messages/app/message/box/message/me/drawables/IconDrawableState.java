/*
 * Holds the shareable state of an icon drawable, a wrapped icon plus an enabled flag, from which
 * newDrawable builds fresh TintedDrawable instances.
 */
package sms.app.messages.app.message.box.message.me.drawables;

import android.graphics.drawable.Drawable;

import sms.app.messages.app.message.box.message.me.icons.AppIconDrawable;

public final class IconDrawableState extends Drawable.ConstantState {
    public AppIconDrawable iconDrawable;
    public boolean enabled;

    /**
     * The copy asks the source icon's constant state for a new drawable instead of reusing the
     * source's icon instance, so src.iconDrawable must be non-null.
     */
    public IconDrawableState(IconDrawableState src) {
        this.iconDrawable = (AppIconDrawable) src.iconDrawable.getConstantState().newDrawable();
        this.enabled = src.enabled;
    }

    @Override
    public final Drawable newDrawable() {
        return new TintedDrawable(new IconDrawableState(this));
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    public IconDrawableState() {}
}
