/*
 * Static pass-throughs to WebView and TracingController platform calls, each forwarding its
 * arguments and returning the platform result unchanged. unsupportedTracing is the one exception:
 * it calls PlatformCompat.createTracingBuilder and then throws.
 */
package sms.app.messages.app.message.box.message.me.webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.o0000O00.JsBridge;
import sms.app.messages.app.message.box.message.me.o0000O0O.PlatformCompat;

public abstract class WebViewUtil {

    public static void setDataDirectorySuffix(@NonNull String suffix) {
        // The platform accepts this suffix only before any WebView is used in the process and
        // throws IllegalStateException if it comes later.
        WebView.setDataDirectorySuffix(suffix);
    }

    public static boolean isTracing(@NonNull TracingController controller) {
        return controller.isTracing();
    }

    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static void unsupportedTracing(
            @NonNull TracingController controller, @NonNull JsBridge tracingConfig) {
        PlatformCompat.createTracingBuilder();
        // Unsupported: never returns normally.
        throw null;
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static boolean stopTracing(
            @NonNull TracingController controller,
            @Nullable OutputStream outputStream,
            @NonNull Executor executor) {
        // A null stream discards the collected trace, and the executor runs the stream writes; the
        // result is false when tracing was not running.
        return controller.stop(outputStream, executor);
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }
}
