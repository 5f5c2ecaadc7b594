/*
 * Mutable settings object that style classes such as ColorAttrStyle cast their config to and write
 * into; the constructor only fills defaults, and nothing here checks ranges.
 */
package sms.app.messages.app.message.box.message.me.style;

import android.graphics.RectF;

public final class StyleConfig {

    private static final int COMPONENT_COUNT = 4;
    public final float[] rectBuffer = new float[COMPONENT_COUNT];
    public final int[] colorValues = new int[COMPONENT_COUNT];

    public int mode;
    public float alpha;
    public float scale;
    public float elevation;
    public float pivotRatio;
    public float cornerRadius;
    public long showDurationMs;

    public long lastShownTime;
    public long lastHiddenTime;
    public int maxWidth;
    public int lines;

    public boolean visible;
    public boolean enabled;
    public boolean arrowEnabled;

    public int textColor;
    public int backgroundColor;
    public int offsetX;
    public int offsetY;
    public int arrowOffset;

    public StyleConfig() {
        new RectF();
        this.mode = 0;
        // -1 is 0xFFFFFFFF, opaque white as an ARGB color int.
        this.textColor = -1;
        // The alpha byte is 0x4C over white; ColorAttrStyle keeps this alpha and swaps only the
        // RGB part, so an attribute of 0xFF112233 yields 0x4C112233.
        this.backgroundColor = 0x4CFFFFFF;
        this.offsetX = 0;
        this.offsetY = 0;
        this.arrowOffset = 0;
        this.alpha = 1.0f;
        this.scale = 1.0f;
        this.elevation = 0.0f;
        this.pivotRatio = 0.5f;
        this.cornerRadius = 20.0f;
        this.visible = true;
        this.enabled = true;
        this.arrowEnabled = true;
        this.maxWidth = -1;
        this.lines = 1;
        this.showDurationMs = 1000L;
    }
}
