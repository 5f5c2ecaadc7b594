/*
 * Starts a service in the foreground through ForegroundCompat and catches the two refusals the
 * platform can raise. ForegroundServiceStartNotAllowedException (API 31 and later) and
 * SecurityException are logged with WorkManager's Logger, using the tag from
 * SystemForegroundService, and are then swallowed. The caller goes on with the service not in the
 * foreground. Any other runtime exception still propagates.
 */
package sms.app.messages.app.message.box.message.me.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.work.Logger;

public abstract class ForegroundStarter {
    public static void startForegroundSafely(
            final Service service,
            final int notificationId,
            final Notification notification,
            final int foregroundServiceType) {
        try {
            ForegroundCompat.startForeground(
                    service, notificationId, notification, foregroundServiceType);
        } catch (final ForegroundServiceStartNotAllowedException snae) {
            Logger.get()
                    .error(
                            SystemForegroundService.HISPj7KHQ7(),
                            "Unable to start foreground service",
                            snae);
        } catch (final SecurityException se) {
            Logger.get()
                    .error(
                            SystemForegroundService.HISPj7KHQ7(),
                            "Unable to start foreground service",
                            se);
        }
    }
}
