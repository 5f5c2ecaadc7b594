/*
 * An animatable Property whose behaviour is picked by kind. Kind 0 reads and writes a ripple
 * layout's radius as a Float, and kind 1 reads and writes its ripple alpha as an Integer. Any
 * other kind maps an ExtendedFloatingActionButton's text-color alpha to a fraction and writes a
 * fraction back as a recoloured text color. That kind needs target to be a FabMotion, whose button
 * supplies the fallback default color.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sms.app.messages.app.message.box.message.me.fab.FabMotion;
import sms.app.messages.app.message.box.message.me.animation.TabIndicatorMath;

public final class RippleProperty extends Property {
    public final int type;
    /**
     * Used only by the default kind, where it is cast to FabMotion; kinds 0 and 1 ignore it.
     */
    public final Object target;

    public RippleProperty(Object target, Class valueType, String name, int type) {
        super(valueType, name);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get(Object object) {
        switch (this.type) {
            case 0:
                return MaterialRippleLayout.OooO0O0((MaterialRippleLayout) object);
            case 1:
                return ((MaterialRippleLayout) object).getRippleAlpha();
            default:
                final Object extendedFloatingActionButton = object;
                final ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) extendedFloatingActionButton;
                // The current text alpha is divided by 255 and then by the alpha of the color the
                // button's color list gives for its drawable state, with the FabMotion button's
                // default color as the fallback. The result goes into lerp between 0 and 1.
                return TabIndicatorMath.lerp(0.0f, 1.0f, Color.alpha(extendedFloatingActionButton2.getCurrentTextColor()) / 255.0f / Color.alpha(extendedFloatingActionButton2.OooOo00.getColorForState(extendedFloatingActionButton2.getDrawableState(), FabMotion.getButton((FabMotion) this.target).OooOo00.getDefaultColor())));
        }
    }

    @Override
    public final void set(final Object object, final Object value) {
        switch (this.type) {
            // Unboxing means value must be a non-null Float here and a non-null Integer for kind
            // 1, or the cast or unboxing throws.
            case 0:
                ((MaterialRippleLayout) object).setRadius(((Float) value).floatValue());
                break;
            case 1:
                ((MaterialRippleLayout) object).setRippleAlpha(((Integer) value).intValue());
                break;
            default:
                final Object buttonObject = object;
                final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) buttonObject;
                final Float fraction = (Float) value;
                final int colorForState = extendedFloatingActionButton.OooOo00.getColorForState(extendedFloatingActionButton.getDrawableState(), FabMotion.getButton((FabMotion) this.target).OooOo00.getDefaultColor());
                // Red, green and blue stay those of the state color, and only alpha is replaced by
                // lerp(0, stateAlpha / 255, fraction) times 255, truncated to int.
                final ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int)(TabIndicatorMath.lerp(0.0f, Color.alpha(colorForState) / 255.0f, fraction.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the button gets back its own color list rather than a single-color
                // list, so its per-state colors apply again once the animation ends.
                if (fraction == 1.0f) {
                    extendedFloatingActionButton.OooOO0(extendedFloatingActionButton.OooOo00);
                    break;
                }
                extendedFloatingActionButton.OooOO0(valueOf);
                break;
        }
    }
}
