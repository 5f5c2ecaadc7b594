/*
 * Static one-line calls into Android platform APIs, grouped so callers can reach them through a
 * single class: a video performance point, a notification delegate set or cleared, a WebView
 * render-process client removed, TLS session tickets, an SMS role check, an executor-based service
 * bind and a blend-mode color filter.
 */
package sms.app.messages.app.message.box.message.me.platform;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;
import android.webkit.WebView;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class RoleHelper {

    /**
     * Describes 1280x720 video at 60 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void doNothing() {

    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the named package post notifications on this app's behalf until
        // clearNotificationDelegate resets it.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableRenderProcessClient(WebView webView) {
        // Passing null removes any render-process client previously set on this WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Enables TLS session tickets for this one socket only.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static boolean isSmsRoleHeld(RoleManager roleManager) {
        // True only while this app holds the default SMS role.
        return roleManager.isRoleHeld("android.app.role.SMS");
    }

    public static boolean bindServiceWithExecutor(Context context, Intent service, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The wrapper's parameter order differs from bindService's; the executor runs the
        // connection's callbacks.
        return context.bindService(service, flags, executor, serviceConnection);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Null removes any delegate, undoing setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

}
