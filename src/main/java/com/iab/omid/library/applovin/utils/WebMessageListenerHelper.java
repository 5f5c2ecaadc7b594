package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import sms.app.messages.app.message.box.message.me.webview.WebMessageListenerCallback;
import sms.app.messages.app.message.box.message.me.webview.WebViewAdapter;
import sms.app.messages.app.message.box.message.me.webfeature.WebViewFeatureSupport;

public class WebMessageListenerHelper {

    public void addWebMessageListener(@NonNull WebView webView, @NonNull String jsObjectName, @NonNull Set<String> allowedOriginRules,
            @NonNull WebMessageListenerCallback listener) {
        WebViewAdapter.addListenerInternal(
                webView, jsObjectName, allowedOriginRules, listener);
    }

    /**
     * Fails with UnsupportedOperationException when the web message listener feature is not
     * supported, instead of calling into the provider.
     */
    public void removeWebMessageListener(@NonNull WebView webView, @NonNull String jsObjectName) {
        int i = WebViewAdapter.featureFlag;
        if (!WebViewFeatureSupport.WEB_MESSAGE_LISTENER.isSupported())
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");

        ((WebViewProviderBoundaryInterface) WebViewAdapter.getProvider(webView).provider).removeWebMessageListener(jsObjectName);
    }
}
