/*
 * Handles a newly received HMS push token. A non-empty token sets the stored flags on its first
 * arrival, then triggers an analytics token-updated notification.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.content.Context;

public final class HmsTokenHandler implements AppConfig {

    public final Context context;

    public HmsTokenHandler(Context context) {
        this.context = context;
    }


    public final void onTokenReceived(String obj) {
        PreferenceStore instance = PreferenceStore.getInstance(this.context);

        // A null or empty token is ignored entirely: no flag changes and no notification.
        if (obj != null && !obj.isEmpty()) {
            // Record the HMS token only once and clear the general token-updated flag
            if (!instance.getBoolean("iz_hms_token_updated")) {
                instance.putBoolean("iz_hms_token_updated", true);
                instance.putBoolean("isTokenUpdated", false);
            }
            // Runs for every non-empty token, including repeats where the flags were already set.
            Analytics.notifyTokenUpdated();
        }
    }
}
