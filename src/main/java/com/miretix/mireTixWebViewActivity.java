/*
 * Shows a web page, named by the "WEB_URL" intent extra, in a WebView with JavaScript, DOM storage
 * and file access turned off. Both onCreate and onNewIntent go through initUI, which reads the URL
 * from the current intent, sets up the view and loads the page. Any exception there is logged, not
 * thrown. Back presses step back through the WebView history before leaving the activity.
 */
package com.miretix;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.args.Analytics;
import sms.app.messages.app.message.box.message.me.args.LoggingWebViewClient;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

/**
 * Shows the URL passed in the "WEB_URL" extra in a WebView.
 */
public class mireTixWebViewActivity extends BaseActivity {
    public WebView webView;
 public String webUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initUI();
    }

    public final void initUI() {
          try {
              Bundle bundle = getIntent().getExtras();
              // If the extra is missing, webUrl keeps its earlier value, so a new intent without
              // it reloads the previous page; on first launch it stays null.
              if (bundle != null && bundle.containsKey("WEB_URL"))
                  webUrl = bundle.getString("WEB_URL");

             webView=findViewById(R.id.webView);
              WebSettings webSettings = webView.getSettings();
              webSettings.setLoadWithOverviewMode(true);
              webSettings.setJavaScriptEnabled(false);  // disables JavaScript execution in the WebView
              webSettings.setDomStorageEnabled(false);   // disables access to browser DOM storage APIs (like localStorage, sessionStorage, etc.)
              webSettings.setAllowFileAccess(false); // Blocks the WebView from accessing files on the device storage. This prevents loaded web code from reading local files.

              webSettings.setAllowFileAccessFromFileURLs(false);
              webSettings.setAllowUniversalAccessFromFileURLs(false);
              webSettings.setLoadsImagesAutomatically(true);

              webView.setWebChromeClient(new WebChromeClient());
              webView.setVerticalScrollBarEnabled(false);
              webView.setHorizontalScrollBarEnabled(false);
              // With a WebViewClient set, links the user follows open inside this WebView rather
              // than being handed to another app.
              webView.setWebViewClient(new LoggingWebViewClient());
              webView.loadUrl(webUrl);
          } catch (Exception e) {
              CursorUtil.logError(Analytics.appContext, e.toString(), "mireTixWebViewActivity", "initUI");
          }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initUI reads getIntent(), so without this the URL from the original launch intent would
        // be loaded again.
        setIntent(intent);
        initUI();
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();

        }
    }

}
