package sms.app.messages.app.message.box.message.me.notificationhelper;

import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

/**
 * Generated member injector of the notification settings screen.
 */
public interface NotificationManagerHelper {
    void injectNotificationSettingsActivity(NotificationSettingsActivity activity);
}
