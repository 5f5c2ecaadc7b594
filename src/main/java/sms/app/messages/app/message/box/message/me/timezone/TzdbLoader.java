/*
 * Supplies threetenbp with its time-zone rules: initializeProviders opens TZDB.dat and registers
 * one TzdbZoneRulesProvider built from it. The context is the application that AppInitializer2
 * passes in.
 */
package sms.app.messages.app.message.box.message.me.timezone;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import org.threeten.bp.zone.ZoneRulesInitializer;

public final class TzdbLoader extends ZoneRulesInitializer {
    private final Context context;
    private final String assetPath;

    public TzdbLoader(MessagesApplication context) {
        this.context = context;
        assetPath = "org/threeten/bp/TZDB.dat";
    }

    /**
     * Registers the time-zone rules: TZDB.dat from the app's assets, or the copy threetenbp
     * carries on the classpath under the same path.
     */
    @Override
    protected void initializeProviders() {
        java.io.InputStream in = null;
        try {
            try {
                in = context.getAssets().open(assetPath);
            } catch (java.io.IOException notInAssets) {
                in = TzdbLoader.class.getClassLoader().getResourceAsStream(assetPath);
            }
            // Reached only when the classpath copy is also absent, so time-zone setup fails here
            // instead of going on with no provider.
            if (in == null) {
                throw new IllegalStateException(assetPath + " missing");
            }
            org.threeten.bp.zone.ZoneRulesProvider.registerProvider(new org.threeten.bp.zone.TzdbZoneRulesProvider(in));
        } finally {
            // Runs whether registration succeeded or threw, so the stream is closed on every path;
            // a failing close is swallowed so it cannot hide an earlier exception.
            if (in != null) {
                try {
                    in.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }
}
