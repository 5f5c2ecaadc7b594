/*
 * Function0 that returns one of four lazily computed values from NotificationSettingsActivity,
 * chosen by the integer type fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class SettingsActionSupplier implements Function0 {
    public final int type;
    public final NotificationSettingsActivity activity;

    public SettingsActionSupplier(int type, NotificationSettingsActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // Types 0, 1 and 2 map to the first, second and third value; any other type, including
        // negatives, gets the default value. The order of the cases has no effect.
        return switch (this.type) {
            case 0 -> NotificationSettingsActivity.firstLazyValue(this.activity);
            case 2 -> NotificationSettingsActivity.thirdLazyValue(this.activity);
            case 1 -> NotificationSettingsActivity.secondLazyValue(this.activity);
            default -> NotificationSettingsActivity.defaultLazyValue(this.activity);
        };
    }
}
