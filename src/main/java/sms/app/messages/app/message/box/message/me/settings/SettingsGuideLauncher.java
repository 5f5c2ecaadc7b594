/*
 * Runnable that opens GuideActivity from the settings screen. The index picks which
 * NavigationLambda variant fills the intent before launch. Index 0 also records in preferences
 * that the bubble guide was shown. Index 1, and any other value, only opens the guide.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsGuideLauncher implements Runnable {
    public final int index;
    public final SettingsActivity activity;

    public SettingsGuideLauncher(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final void run() {
        // Negative indexes and any index above 1 fall through to the default branch.
        int i = this.index;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The lambda writes into the intent before startActivity is called, so whatever it
                // sets travels with the launch.
                NavigationLambda navigationLambda = new NavigationLambda(14);
                Intent intent = new Intent(settingsActivity, GuideActivity.class);
                navigationLambda.invoke(intent);
                settingsActivity.startActivity(intent, null);
                // Only this branch writes the isBubbleGuideShown preference, setting it to true
                // after the launch is requested.
                settingsActivity.getPrefs().setBoolean("isBubbleGuideShown", true);
                return;
            case 1:
                int i3 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Same launch steps as case 0, but with a different NavigationLambda argument and
                // no preference write.
                NavigationLambda navigationLambda2 = new NavigationLambda(12);
                Intent intent2 = new Intent(settingsActivity, GuideActivity.class);
                navigationLambda2.invoke(intent2);
                settingsActivity.startActivity(intent2, null);
                return;
            default:
                int i4 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Same launch steps again with its own NavigationLambda argument; no preference is
                // written.
                NavigationLambda navigationLambda3 = new NavigationLambda(20);
                Intent intent3 = new Intent(settingsActivity, GuideActivity.class);
                navigationLambda3.invoke(intent3);
                settingsActivity.startActivity(intent3, null);
                return;
        }
    }
}
