/*
 * Session publisher that creates its own JavaScript-enabled WebView, runs an init script in it and
 * adds one verification script tag per resource. start packs each verification's parameters under
 * its injection id and hands them to startSession. initWebView records when setup finished, and
 * releaseWebView uses that time to schedule a WebViewDestroyer, so the view is destroyed after a
 * delay instead of immediately. The static getWebView accessor lets the destroyer capture the view
 * before this class clears its field.
 */
package sms.app.messages.app.message.box.message.me.adsession.web;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.facebook.internal.o000OO;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.adsession.AppContextHolder;
import sms.app.messages.app.message.box.message.me.adsession.JsBridge;
import sms.app.messages.app.message.box.message.me.api.AdSession;
import sms.app.messages.app.message.box.message.me.api.AdSessionContext;
import sms.app.messages.app.message.box.message.me.api.VerificationResource;
import sms.app.messages.app.message.box.message.me.util.BoundsJson;

public final class WebAdSession extends SessionStatePublisher {

    private WebView webView;
    private final String initScript;
    private final Map<String, VerificationResource> verificationResources;
    /**
     * Stays null until initWebView has finished; releaseWebView treats null as 4000 ms already
     * elapsed.
     */
    private Long startTimeNanos = null;

    public WebAdSession(String sessionId, Map verificationResources, String initScript) {
        super(sessionId);
        this.verificationResources = verificationResources;
        this.initScript = initScript;
    }

    @Override
    public final void start(AdSession session, AdSessionContext adSessionContext) {
        JSONObject injectedParams = new JSONObject();
        Map verificationMap = adSessionContext.getVerificationMap();

        // Keys are injection ids, unlike the base class's verification object, which is keyed by
        // vendor key.
        for (String injectionId : (Set<String>) verificationMap.keySet()) {
            BoundsJson.put(injectedParams, injectionId, ((VerificationResource) verificationMap.get(injectionId)).getParams());
        }

        startSession(session, adSessionContext, injectedParams);
    }

    @Override
    public final void releaseWebView() {
        // Clears the holder first, so no further bridge calls reach this view while it waits to be
        // destroyed.
        super.releaseWebView();
        long timeSinceInitInMillis;
        if (startTimeNanos == null) {
            // A view that was never initialised counts as fully aged, which yields the 2000 ms
            // minimum delay.
            timeSinceInitInMillis = 4000L;
        } else {
            timeSinceInitInMillis = TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTimeNanos, TimeUnit.NANOSECONDS);
        }
        // Destroy the WebView no sooner than 2 s from now and about 4 s after it was created
        long minWebViewDestructionDelay = 2000L;
        // Examples: created 1500 ms ago gives max(2500, 2000) = 2500 ms; created 3000 ms ago gives
        // max(1000, 2000) = 2000 ms. The no-argument Handler posts to the calling thread's Looper.
        long delayMillis = Math.max(4000L - timeSinceInitInMillis, minWebViewDestructionDelay);
        (new Handler()).postDelayed(new WebViewDestroyer(this), delayMillis);
        // Must stay after the destroyer is constructed, because its constructor reads this field;
        // clearing it first would hand the destroyer null.
        webView = null;
    }

    @Override
    public final void initWebView() {
        webView = new WebView(AppContextHolder.getInstance().getContext());
        // JavaScript is enabled, and content and file access are disabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new o000OO(this, 1));
        // Registers the view in the base holder so the session commands sent through JsBridge
        // target it.
        setWebView(webView);
        JsBridge.evaluate(webView, initScript);

        // Inject one verification script tag per resource
        for (String injectionId : verificationResources.keySet()) {
            String scriptSrcUrl = verificationResources.get(injectionId).getUrl().toExternalForm();
            // Resources with an empty injection id are skipped.
            if (scriptSrcUrl != null && !TextUtils.isEmpty(injectionId)) {
                // The script defines an injectionId getter that reads data-injection-id from the
                // currently running script, then appends a script element with the given src and
                // that attribute to the body.
                String jsVerificationScriptTemplate = "(function() {this.omidVerificationProperties = this.omidVerificationProperties || {};Object.defineProperty(this.omidVerificationProperties, 'injectionId', {get: function() {var currentScript = document && document.currentScript;return currentScript && currentScript.getAttribute('data-injection-id');}, configurable: true});var script = document.createElement('script');script.setAttribute(\"type\",\"text/javascript\");script.setAttribute(\"src\",\"%SCRIPT_SRC%\");script.setAttribute(\"data-injection-id\",\"%INJECTION_ID%\");document.body.appendChild(script);})();";
                String verificationScriptReplaceUrl = jsVerificationScriptTemplate.replace("%SCRIPT_SRC%", scriptSrcUrl);
                String verificationScript = verificationScriptReplaceUrl.replace("%INJECTION_ID%", injectionId);
                JsBridge.evaluate(webView, verificationScript);
            }
        }
        // Taken after all scripts are evaluated; releaseWebView measures the destruction delay
        // from this point.
        startTimeNanos = System.nanoTime();
    }

    public static WebView getWebView(WebAdSession webAdSession) {
        return webAdSession.webView;
    }
}
