/*
 * Thin instance wrapper that hands the adding and removing of a named JavaScript message listener
 * on a WebView to the static WebViewCompat methods, so callers can hold or swap an object.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import androidx.webkit.WebViewCompat;

public class WebMessageListenerHelper {

    public void addWebMessageListener(@NonNull WebView webView, @NonNull String jsObjectName, @NonNull Set<String> allowedOriginRules,
            @NonNull WebViewCompat.WebMessageListener listener) {
        WebViewCompat.addWebMessageListener(
                webView, jsObjectName, allowedOriginRules, listener);
    }

    public void removeWebMessageListener(@NonNull WebView webView, @NonNull String jsObjectName) {
        WebViewCompat.removeWebMessageListener(webView, jsObjectName);
    }
}
