package sms.app.messages.app.message.box.message.me.timezone;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.zonerules.ZoneRulesLoader;

/**
 * Zone rules loader bound to an application context and a fixed data path.
 */
public final class TzdbLoader extends ZoneRulesLoader {
    private final Context context;
    private final String assetPath;

    public TzdbLoader(MessagesApplication context) {
        this.context = context;
        // Rules are read from this path relative to the given context.
        assetPath = "org/threeten/bp/TZDB.dat";
    }
}
