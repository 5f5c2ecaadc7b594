/*
 * Hooks threetenbp time-zone setup to the app by handing it a TzdbLoader bound to the application;
 * the atomic flag makes every call after the first return without effect.
 */
package sms.app.messages.app.message.box.message.me.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import org.threeten.bp.zone.ZoneRulesInitializer;

public abstract class AppInitializer2 {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    // Installs the bundled time zone rules loader only once per process.
    public static void init(MessagesApplication messagesApplication) {
        // getAndSet flips the flag and returns the old value in one step, so two racing callers
        // cannot both get past.
        if (initialized.getAndSet(true)) {
            return;
        }
        ZoneRulesInitializer.setInitializer(new TzdbLoader(messagesApplication));
    }
}
