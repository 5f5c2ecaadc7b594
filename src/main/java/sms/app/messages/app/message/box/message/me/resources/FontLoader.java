package sms.app.messages.app.message.box.message.me.resources;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a bundled font resource.
 */
public final class FontLoader {
    private FontLoader() {
    }

    /** The typeface of the font resource fontRes, or null when it cannot be loaded. */
    public static Typeface loadFont(int fontRes, Context context) {
        // A missing or unloadable font throws a RuntimeException, which is turned into null here.
        // Callers must handle a null typeface.
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
