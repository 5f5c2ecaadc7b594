/*
 * Returns the script subtag of a Locale through Locale.getScript().
 */
package sms.app.messages.app.message.box.message.me.bidi;

import java.util.Locale;

public abstract class LocaleScriptHelper {
    public static String getScript(Locale locale) {
        return locale.getScript();
    }
}
