/*
 * One click-listener class serves several views on the notification settings screen, and the index
 * given at construction picks the action. Indices 0 to 3 and 7 delegate to static handlers on the
 * activity. Indices 4 to 6 open the action picker for notification action slots 1 to 3. Every
 * other index goes to onOtherOptionClick.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final NotificationSettingsActivity activity;

    public SettingsClickListener(int i, NotificationSettingsActivity notificationSettingsActivity) {
        this.index = i;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                NotificationSettingsActivity.onFirstOptionClick(this.activity);
                return;
            case 1:
                NotificationSettingsActivity.onSecondOptionClick(this.activity);
                return;
            case 2:
                NotificationSettingsActivity.onThirdOptionClick(this.activity);
                return;
            case 3:
                NotificationSettingsActivity.onFourthOptionClick(this.activity);
                return;
            case 4: {
                NotificationSettingsActivity settingsActivity = this.activity;
                // Fails fast if the captured activity is null, before any preference is read.
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Reads the stored value under "notificationAction1" and opens the picker with it
                // preselected for slot 1.
                settingsActivity.showActionPicker(settingsActivity.getActionPreferences().getInt(1, "notificationAction1"), 1);
                return;
            }
            case 5: {
                NotificationSettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Same pattern for slot 2, using key "notificationAction2" and first argument 2.
                settingsActivity.showActionPicker(settingsActivity.getActionPreferences().getInt(2, "notificationAction2"), 2);
                return;
            }
            case 6: {
                NotificationSettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The first argument to getInt is 0 here, against 1 and 2 for the other slots,
                // while the slot number passed to the picker is 3. Changing either value changes
                // which stored value or slot is used.
                settingsActivity.showActionPicker(settingsActivity.getActionPreferences().getInt(0, "notificationAction3"), 3);
                return;
            }
            case 7:
                NotificationSettingsActivity.onEighthOptionClick(this.activity);
                return;
            default:
                NotificationSettingsActivity.onOtherOptionClick(this.activity);
                return;
        }
    }
}
