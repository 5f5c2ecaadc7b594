package sms.app.messages.app.message.box.message.me.typeface;

import android.content.Context;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.logging.AppSettings;

/** The typeface of the app-redirector views and dialog: the app's chosen font. */
public final class FontHelper {
    public static Typeface getTypeface(Context context) {
        // A new AppSettings is built on every call, and nothing is cached here.
        return new AppSettings(context).getFont();
    }
}
