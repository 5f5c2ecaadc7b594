package com.miretix;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opened by a tap on a push notification (Android 12 and later, where a receiver may no longer
 * start activities): it records what was tapped, closes the notification, opens the push's link,
 * or else the app, and finishes.
 */
public final class TargetActivity extends Activity {
    /** Landing link of the last tapped push ("ln" of the click event). */
    public static String lastLandingLink = "";
    /** Its "ap" value. */
    public static String lastAp = "";
    /** Its title ("ti"). */
    public static String lastTitle = "";
    /** Set once a deep-link push was handed to the app, so it is not opened a second time. */
    public static boolean deepLinkHandled;

    /**
     * Kept so the static openInBrowser can start activities; until an onCreate has run it is null
     * and openInBrowser does nothing.
     */
    private static Context appContext;

    /** The address the tapped push opens. */
    public String webUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        Intent intent = getIntent();
        webUrl = extra(intent, "WEB_URL");
        lastLandingLink = extra(intent, "lnKey");
        lastAp = extra(intent, "ap");
        lastTitle = extra(intent, "ti");
        // -1 means no id was passed; then no notification is cancelled.
        int notificationId = intent.getIntExtra("keyNotificationId", -1);
        if (notificationId != -1) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(notificationId);
            }
        }
        // Only http and https links go to the browser; any other or empty value opens the app's
        // launcher activity.
        if (isWebUrl(webUrl)) {
            openInBrowser(webUrl);
        } else {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                // Started from this activity, so no NEW_TASK flag is added here.
                startActivity(launch);
            }
        }
        // Finishes on every path, so this screen never stays visible.
        finish();
    }

    private static String extra(Intent intent, String key) {
        String value = intent != null ? intent.getStringExtra(key) : null;
        return value != null ? value : "";
    }

    /** True when url is a web address the browser can open. */
    public static boolean isWebUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** Opens url in the browser, outside the app's task. */
    public static void openInBrowser(String url) {
        if (appContext == null) {
            return;
        }
        try {
            // The application context is not an activity, so NEW_TASK is required; having no app
            // to handle the link is ignored.
            appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
