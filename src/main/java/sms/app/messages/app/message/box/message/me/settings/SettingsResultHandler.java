/*
 * ActivityResultCallback for the settings screen whose index picks how a returned result is
 * handled. Indexes 0 and 1 ignore the result's content and only check call capability through the
 * activity's permissions. They then either refresh the screen or turn on the quick-reply
 * preference. Index 2, and any other value, passes the result to static handlers on
 * SettingsActivity.
 */
package sms.app.messages.app.message.box.message.me.settings;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsResultHandler implements ActivityResultCallback {
    public final int index;
    public final SettingsActivity activity;

    public SettingsResultHandler(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.index;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The result must be non-null, even though only its arrival matters in this
                // branch.
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // When the capability is still missing, nothing is refreshed and no message is
                // shown.
                if (((AndroidPermissions) settingsActivity.getPermissions()).hasCallCapability()) {
                    settingsActivity.refreshAfterResult();
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = SettingsActivity.STATE_ID;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                if (((AndroidPermissions) settingsActivity.getPermissions()).hasCallCapability()) {
                    // Quick reply is stored as on only after the capability check passes, so a
                    // declined request leaves the stored preference unchanged.
                    settingsActivity.getPrefs().setBoolean("notification_quick_reply", true);
                    return;
                }
                return;
            case 2:
                SettingsActivity.onNotificationResult(settingsActivity, (ActivityResult) obj);
                return;
            default:
                SettingsActivity.onSetupResult(settingsActivity, (ActivityResult) obj);
                return;
        }
    }
}
