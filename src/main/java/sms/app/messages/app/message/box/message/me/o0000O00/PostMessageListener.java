/*
 * Callback taking the WebView, posted message, source Uri, a flag and a MessageChannel.
 */
package sms.app.messages.app.message.box.message.me.o0000O00;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageListener {
    void onPostMessage(WebView webView, WebMessage webMessage, Uri uri, boolean flag, MessageChannel jsMessagePort);
}
