/*
 * Each call queues one job on a shared single-thread executor. The job fills in any missing icon
 * or banner bitmap on the payload, then posts the caller's runnable to the handler.
 */
package sms.app.messages.app.message.box.message.me.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.args.NotificationPayload;

/**
 * Loads a push's pictures (icon and banner) off the main thread, then posts the runnable that
 * shows the notification to the given handler. A picture that fails to load is left out; the
 * notification is shown all the same.
 */
public final class AdFetchHelper {
    /**
     * With a single thread, jobs from every instance run one at a time, in the order they were
     * submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final int kind;

    public AdFetchHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void fetchAndRun(NotificationPayload payload, Handler handler, Runnable runnable) {
        EXECUTOR.execute(() -> {
            // A bitmap already set on the payload is kept, and only a missing one is fetched.
            if (payload.getIconBitmap() == null) {
                payload.setIconBitmap(loadBitmap(payload.getIcon()));
            }
            if (payload.getBannerBitmap() == null) {
                payload.setBannerBitmap(loadBitmap(payload.getBanner()));
            }
            // Posted after both loads, whether they succeeded or failed, so the runnable sees the
            // payload in its final state.
            handler.post(runnable);
        });
    }

    private static Bitmap loadBitmap(String url) {
        // Null addresses, and any address that is not http or https, give no picture without any
        // network call.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A 15 s limit applies to the connection and another to each read, so one slow picture
            // can hold up the queue well beyond 15 s.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("AdFetchHelper", "picture not loaded: " + url, e);
            return null;
        }
    }
}
