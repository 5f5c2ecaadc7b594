/*
 * Runnable that opens GuideActivity from the notification settings screen. The launch intent is
 * first passed to a NavigationLambda whose integer argument depends on the index. Index 0 uses 21
 * and also records that the bubble guide was shown. Any other index uses 22 and leaves that
 * preference untouched.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks7.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class SettingsGuideRunnable implements Runnable {
    public final int index;
    public final NotificationSettingsActivity activity;

    public SettingsGuideRunnable(int index, NotificationSettingsActivity notificationSettingsActivity) {
        this.index = index;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final void run() {

        switch (this.index) {
            case 0: {
                NotificationSettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                NavigationLambda navigationLambda = new NavigationLambda(21);
                Intent intent = new Intent(settingsActivity, GuideActivity.class);
                // The lambda receives the intent before startActivity, so anything it sets on the
                // intent is part of the launch.
                navigationLambda.invoke(intent);
                // A null options bundle launches with default activity options.
                settingsActivity.startActivity(intent, null);
                // Written only on this path and after the launch call, so later checks of this key
                // only see guides opened with index 0.
                settingsActivity.getPreferences().putBoolean("isBubbleGuideShown", true);
                return;
            }
            default: {
                NotificationSettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                NavigationLambda navigationLambda = new NavigationLambda(22);
                Intent intent = new Intent(settingsActivity, GuideActivity.class);
                navigationLambda.invoke(intent);
                settingsActivity.startActivity(intent, null);
                return;
            }
        }
    }
}
