package com.miretix;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Receives a tap on a push notification or one of its buttons (before Android 12; from Android 12
 * on TargetActivity does this): it records what was tapped, closes the notification, and opens the
 * push's link in the browser, or else the app.
 */
public final class NotificationActionReceiver extends BroadcastReceiver {
    /** Landing link of the last tapped push ("ln" of the click event). */
    public static String lastLandingLink = "";
    /** Its "ap" value. */
    public static String lastAp = "";
    /** Its title ("ti"). */
    public static String lastTitle = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a missing extra reads as "", so startsWith below never sees null.
        String url = extra(intent, "WEB_URL");
        lastLandingLink = extra(intent, "lnKey");
        lastAp = extra(intent, "ap");
        lastTitle = extra(intent, "ti");
        // -1 means no id was passed; then no notification is cancelled.
        int notificationId = intent.getIntExtra("keyNotificationId", -1);
        if (notificationId != -1) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(notificationId);
            }
        }
        Intent open;
        // Only http and https links go to the browser; any other or empty value opens the app's
        // launcher activity.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        // The package has no launcher activity: nothing opens.
        if (open == null) {
            return;
        }
        try {
            // A receiver context has no task, so NEW_TASK is required; having no app to handle the
            // link is ignored.
            context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static String extra(Intent intent, String key) {
        String value = intent != null ? intent.getStringExtra(key) : null;
        return value != null ? value : "";
    }
}
