package sms.app.messages.app.message.box.message.me.omidsession;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import com.facebook.internal.o000OO;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.adsession.AdSessionDetails;
import sms.app.messages.app.message.box.message.me.adsession.RegisteredClient;
import sms.app.messages.app.message.box.message.me.adsession.VerificationResource;
import sms.app.messages.app.message.box.message.me.tracking.ContextHolder;
import sms.app.messages.app.message.box.message.me.tracking.JsBridge;
import sms.app.messages.app.message.box.message.me.util.JsonUtils;

/**
 * Session that creates and owns its WebView. This field keeps the WebView alive, while the base
 * class reaches it only through webViewRef.
 */
public final class HtmlAdSession extends AdSession {

    /**
     * The nanotime of when the WebView was set up.
     */
    private Long sessionStartNanos = null;

    /**
     * Longest delay before the WebView is destroyed.
     */
    private static final long HARD_TIMEOUT_DESTROY_IN_MILLIS = 4000L;

    /**
     * Verification resources keyed by injection ID.
     */
    private final Map<String, VerificationResource> verificationResources;

    /**
     * Script injected into the WebView when it is set up.
     */
    private final String sessionId2;

    /**
     * WebView that should be used to display and interact with the ad session.
     */
    private WebView webView;
    
    /**
     * Constructor.
     * 
     * @param sessionId           The ID for the ad session to communicate with the web view.
     * @param verificationResources  Verification resources keyed by injection ID.
     * @param sessionId2          Script injected into the WebView when it is set up.
     */
    public HtmlAdSession(String sessionId, 
            Map<String, VerificationResource> verificationResources,
            String sessionId2) {
        super(sessionId);
        this.verificationResources = verificationResources;
        this.sessionId2 = sessionId2;
    }

    /**
     * Lets WebViewDestroyer read the WebView before clearWebView nulls the field.
     */
    public static WebView getWebViewOf(HtmlAdSession adSession) {
        return adSession.webView;
    }
    
    @Override
    public final void initWebView() {
        webView = new WebView(ContextHolder.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new o000OO(this, 2));
        // Registered before any injection so that base-class JsBridge calls reach this WebView.
        setWebView(this.webView);
        JsBridge.getInstance().injectJavaScript(webView, sessionId2);
        // Each verification script is injected after sessionId2. Entries with an empty injection
        // ID are skipped.
        for (String id : verificationResources.keySet()) {
            String scriptSource = verificationResources.get(id).getResourceUrl().toExternalForm();
            JsBridge jsBridge = JsBridge.getInstance();
            if (scriptSource != null && !TextUtils.isEmpty(id)) {
                jsBridge.injectJavaScript(webView,
                        "(function() {this.omidVerificationProperties = this.omidVerificationProperties || {};Object.defineProperty(this.omidVerificationProperties, 'injectionId', {get: function() {var currentScript = document && document.currentScript;return currentScript && currentScript.getAttribute('data-injection-id');}, configurable: true});var script = document.createElement('script');script.setAttribute(\"type\",\"text/javascript\");script.setAttribute(\"src\",\"%SCRIPT_SRC%\");script.setAttribute(\"data-injection-id\",\"%INJECTION_ID%\");document.body.appendChild(script);})();"
                                .replace("%SCRIPT_SRC%", scriptSource).replace("%INJECTION_ID%", id));
            }
        }
        // Set last, so clearWebView on a session that was never set up falls back to the full
        // timeout.
        this.sessionStartNanos = System.nanoTime();
    }

    @Override
    public final void clearWebView() {
        super.clearWebView();
        // Remaining time of a 4000 ms window since setup. Set up 1500 ms ago gives 2500 ms, 3000
        // ms ago gives 1000 ms, and never set up gives 0.
        long delayDestroy = HARD_TIMEOUT_DESTROY_IN_MILLIS - (sessionStartNanos == null ? HARD_TIMEOUT_DESTROY_IN_MILLIS : TimeUnit.MILLISECONDS.convert((System.nanoTime() - sessionStartNanos), TimeUnit.NANOSECONDS));
        // Wait at least 2 seconds before destroying the WebView.
        delayDestroy = Math.max(delayDestroy, 2000L);

        // A Handler built this way uses the calling thread's Looper, so this must run on a thread
        // that has one.
        Handler h = new Handler();

        // The destroyer reads the field when it is built, so it must be created before the field
        // is nulled below.
        h.postDelayed(new WebViewDestroyer(this), delayDestroy);

        webView = null;

    }

    /**
     * Starts the session, passing the parameters of each injected resource.
     */
    @Override
    public final void startSession(RegisteredClient client, AdSessionDetails details) {
        // Parameters of each injected resource, keyed by injection ID, are sent as the validation
        // properties of startSession.
        JSONObject injectedResources = new JSONObject();
        Map<String, VerificationResource> resource = details.getInjectedResources();
        for (String id : resource.keySet()) {
            JsonUtils.put(injectedResources, id, resource.get(id).getParameters());
        }

        startSessionWithJson(client, details, injectedResources);
    }
}
