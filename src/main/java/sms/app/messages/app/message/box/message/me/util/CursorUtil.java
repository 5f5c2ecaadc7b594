package sms.app.messages.app.message.box.message.me.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Theme lookups for the preference rows. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The theme's selectable-item background (the touch ripple), or 0 when the theme has none. */
    public static int resolveBackground(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    /** The colour of the colour resource [colorRes]. */
    public static int resolveColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
