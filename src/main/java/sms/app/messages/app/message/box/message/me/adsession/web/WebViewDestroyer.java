/*
 * A task that destroys a WebAdSession's WebView, capturing the view at construction so clearing
 * the session's field later does not affect it.
 */
package sms.app.messages.app.message.box.message.me.adsession.web;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {

    private final WebView webView;

    public WebViewDestroyer(WebAdSession webAdSession) {
        this.webView = WebAdSession.getWebView(webAdSession);
    }

    @Override
    public final void run() {
        webView.destroy();
    }
}
