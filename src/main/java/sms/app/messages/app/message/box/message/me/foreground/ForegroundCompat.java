/*
 * Forwards all arguments unchanged to the Service.startForeground overload that takes a foreground
 * service type, which exists from API 29.
 */
package sms.app.messages.app.message.box.message.me.foreground;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundCompat {
    public static void startForeground(
            final Service service,
            final int notificationId,
            final Notification notification,
            final int foregroundServiceType) {
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
