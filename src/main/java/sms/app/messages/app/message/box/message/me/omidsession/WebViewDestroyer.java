/*
 * Runnable that destroys the WebView an HtmlAdSession held when this was built; clearWebView posts
 * it on a delayed Handler.
 */
package sms.app.messages.app.message.box.message.me.omidsession;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {

    private final WebView webView;

    public WebViewDestroyer(HtmlAdSession adSession) {
        // Captured at construction, since clearWebView builds this before setting the session's
        // field to null.
        webView = HtmlAdSession.getWebViewOf(adSession);
    }

    @Override
    public final void run() {
        webView.destroy();
    }
}
