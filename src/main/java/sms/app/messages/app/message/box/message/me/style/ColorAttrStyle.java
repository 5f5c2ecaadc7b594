/*
 * Reads a color style from a TypedArray on top of StyleAttrBase. The mode given at construction
 * decides two things: whether the shared StyleConfig keeps its arrow, and whether apply overrides
 * colors after the base pass. Only mode 1 turns the arrow off and reads colors; every other mode
 * leaves the arrow on and hands apply wholly to the base class.
 */
package sms.app.messages.app.message.box.message.me.style;

import android.content.res.TypedArray;

import sms.app.messages.app.message.box.message.me.attrs.StyleAttrBase;

/**
 * Color style (background + text)
 */
public final class ColorAttrStyle extends StyleAttrBase {

    private final int mode;

    public ColorAttrStyle(int mode) {
        super(4);
        this.mode = mode;
        if (mode != 1) {
            ((StyleConfig)this.config).arrowEnabled = true;
        } else {
            ((StyleConfig)this.config).arrowEnabled = false;
        }
    }

    @Override
    public StyleAttrBase apply(TypedArray ta) {
        int mode = this.mode;
        StyleConfig styleConfig;
        StyleAttrBase attrBase;
        switch(mode) {
            case 1:
                // Mode 1 lets the base apply run first, so the color reads below come last.
                super.apply(ta);
                if (ta.hasValue(2)) {
                    styleConfig = (StyleConfig)this.config;
                    // take the RGB part of the attribute, keep the configured alpha
                    styleConfig.backgroundColor = ta.getColor(2, styleConfig.backgroundColor) & 0xFFFFFF | styleConfig.backgroundColor & ~0xFFFFFF;
                }
                if (ta.hasValue(12)) {
                    styleConfig = (StyleConfig)this.config;
                    // The text color is replaced whole, alpha included, unlike the background,
                    // which keeps its configured alpha.
                    styleConfig.textColor = ta.getColor(12, styleConfig.textColor);
                }
                return this;
            default:
                attrBase = super.apply(ta);
                return attrBase;
        }
    }
}
