package sms.app.messages.app.message.box.message.me;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * The app-redirector dialog's look, by key: its colours (as colour ints) and icons (as drawable
 * ids). 0 means "not set", which the dialog reads as "keep the layout's own".
 */
public final class BillingManager {
    public static int getValue(Context context, String key) {
        // A switch on a String throws NullPointerException for a null key.
        switch (key) {
            case "appMainColor":
                return ContextCompat.getColor(context, R.color.color_app_theme);
            case "appDialogBg":
                // Always white, whatever the app theme.
                return Color.WHITE;
            case "appLauncherIcon":
                // A drawable id, not a colour, although both share this int return.
                return R.drawable.ic_app_icon;
            // Unknown keys give 0, which the dialog treats as "not set".
            default:
                return 0;
        }
    }
}
