/*
 * Thin wrappers over android.icu ULocale that convert a java.util.Locale, read a script subtag and
 * add likely subtags.
 */
package sms.app.messages.app.message.box.message.me.bidi;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleHelper {
    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * The argument must be a ULocale; any other type makes the cast throw ClassCastException.
     */
    public static String getScript2(Object message) {
        return ((ULocale) message).getScript();
    }

    /**
     * Same cast rule as getScript2: a non-ULocale argument throws ClassCastException.
     */
    public static ULocale addLikelySubtags(Object message){
        return  ULocale.addLikelySubtags((ULocale)message);
    }
}
