/*
 * A WebViewClient that keeps the default page start and finish behaviour and only logs each
 * URL-loading decision before letting the WebView load the page itself.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

public final class LoggingWebViewClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Logger2.log(3, "mireTix", "WebViewClient: shouldOverrideUrlLoading");
        // Returning false makes the WebView handle every navigation in place, so no URL is
        // intercepted or redirected.
        return false;
    }
}
