/*
 * Forwards one ad session's lifecycle and measurement events to JavaScript in an attached WebView,
 * each through JsBridge with a command name and usually the session id. The WebView sits in a
 * holder that starts empty, so calls made before setWebView target whatever getAttachedWebView
 * returns then. startSession builds a JSON context with environment, device, partner, app and
 * verification data. Visibility updates are filtered against a timestamp set by resetState, and
 * AdState records the last reported visibility so repeated hidden reports are sent once.
 * Subclasses supply initWebView, start and releaseWebView behaviour.
 */
package sms.app.messages.app.message.box.message.me.adsession.web;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.adsession.AppContextHolder;
import sms.app.messages.app.message.box.message.me.adsession.JsBridge;
import sms.app.messages.app.message.box.message.me.api.AdEventListener;
import sms.app.messages.app.message.box.message.me.api.AdSession;
import sms.app.messages.app.message.box.message.me.api.AdSessionContext;
import sms.app.messages.app.message.box.message.me.api.AdSessionOptions;
import sms.app.messages.app.message.box.message.me.api.VerificationResource;
import sms.app.messages.app.message.box.message.me.events.AdSessionEvents;
import sms.app.messages.app.message.box.message.me.ref.WebViewHolder;
import sms.app.messages.app.message.box.message.me.util.BoundsJson;
import sms.app.messages.app.message.box.message.me.util.DeviceCategory;

public abstract class SessionStatePublisher {

    private String sessionId;
    private WebViewHolder webViewHolder;
    private AdEventListener eventListener;
    private AdSessionEvents sessionEvents;
    private AdState adState;
    /**
     * Baseline from System.nanoTime; the timestamps passed to setViewVisible and setViewHidden
     * must come from the same clock to compare meaningfully.
     */
    private long startNanos;

    public SessionStatePublisher(String sessionId) {
        // Sets the baseline at construction time and leaves the state idle before any view is
        // attached.
        resetState();
        this.sessionId = sessionId;
        // Empty holder, so hasWebView is false until setWebView is called.
        webViewHolder = new WebViewHolder(null);
    }

    public final void setLastActivity(Date timestamp) {
        // A null date is ignored and nothing is sent; otherwise the value is milliseconds since
        // the epoch.
        if (timestamp != null) {
            JSONObject params = new JSONObject();
            BoundsJson.put(params, "timestamp", timestamp.getTime());
            JsBridge.getInstance().callJs(getAttachedWebView(), "setLastActivity", params);
        }
    }

    public final void publishMediaEvent(String eventName, JSONObject eventData) {
        JsBridge.getInstance().callJs(getAttachedWebView(), "publishMediaEvent", eventName, eventData, sessionId);
    }

    public final void setDeviceVolume(float deviceVolume) {
        JsBridge.getInstance().callJs(getAttachedWebView(), "setDeviceVolume", deviceVolume, sessionId);
    }

    public final boolean hasWebView() {
        return webViewHolder.get() != null;
    }

    public void initWebView() {
    }

    public void start(AdSession session, AdSessionContext adSessionContext) {
        // No injected parameters, so startSession passes null through to the JavaScript call.
        startSession(session, adSessionContext, null);
    }

    public final void startSession(AdSession session, AdSessionContext adSessionContext,
                                   JSONObject injectedParams) {
        // The id comes from the session argument, not from this publisher's sessionId field, which
        // this local shadows.
        String sessionId = session.getId();
        JSONObject sessionContextJson = new JSONObject();
        BoundsJson.put(sessionContextJson, "environment", "app");
        BoundsJson.put(sessionContextJson, "adSessionType", adSessionContext.getAdSessionType());
        JSONObject deviceInfoJson = new JSONObject();
        // For example a manufacturer "Acme" and model "X1" give "Acme; X1".
        BoundsJson.put(deviceInfoJson, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        // API level as a string, for example "30".
        BoundsJson.put(deviceInfoJson, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        BoundsJson.put(deviceInfoJson, "os", "Android");
        BoundsJson.put(sessionContextJson, "deviceInfo", deviceInfoJson);
        BoundsJson.put(sessionContextJson, "deviceCategory", DeviceCategory.getCategory().toString());
        JSONArray supportsArray = new JSONArray();
        supportsArray.put("clid");
        supportsArray.put("vlid");
        BoundsJson.put(sessionContextJson, "supports", supportsArray);
        JSONObject omidNativeInfoJson = new JSONObject();
        BoundsJson.put(omidNativeInfoJson, "partnerName", adSessionContext.getPartner().getName());
        BoundsJson.put(omidNativeInfoJson, "partnerVersion", adSessionContext.getPartner().getVersion());
        BoundsJson.put(sessionContextJson, "omidNativeInfo", omidNativeInfoJson);
        JSONObject appJson = new JSONObject();
        BoundsJson.put(appJson, "libraryVersion", "1.4.13-Mmadbridge");
        Context context = AppContextHolder.getInstance().getContext();
        String packageName = context.getApplicationContext().getPackageName();
        BoundsJson.put(appJson, "appId", packageName);
        BoundsJson.put(sessionContextJson, "app", appJson);
        // Optional fields are left out when null instead of being written as nulls.
        if (adSessionContext.getContentUrl() != null) {
            BoundsJson.put(sessionContextJson, "contentUrl", adSessionContext.getContentUrl());
        }
        if (adSessionContext.getCustomReferenceData() != null) {
            BoundsJson.put(sessionContextJson, "customReferenceData", adSessionContext.getCustomReferenceData());
        }
        JSONObject verificationParametersJson = new JSONObject();

        // One entry per verification resource, keyed by its vendor key.
        for (VerificationResource verification : (List<VerificationResource>) adSessionContext.getVerifications()) {
            BoundsJson.put(verificationParametersJson, verification.getVendorKey(), verification.getVendorValue());
        }
        // injectedParams is null when called from the base start and a map keyed by injection id
        // when called from WebAdSession.start.
        JsBridge.getInstance().callJs(getAttachedWebView(), "startSession", sessionId,
                sessionContextJson, verificationParametersJson, injectedParams);
    }

    public final void setSessionEvents(AdSessionEvents events) {
        this.sessionEvents = events;
    }

    public final void initSession(AdSessionOptions options) {
        JsBridge.getInstance().callJs(getAttachedWebView(), "init",
                options.getJson(), sessionId);
    }

    public final void setAppState(boolean isForeground) {
        // Unlike the other senders, this one does nothing at all when no WebView is attached.
        if (hasWebView()) {
            String appState;
            if (isForeground) {
                appState = "foregrounded";
            } else {
                appState = "backgrounded";
            }
            JsBridge.getInstance().callJs(getAttachedWebView(), "setState", appState, sessionId);
        }
    }

    public final void setWebView(WebView webView) {
        // Replaces the holder instead of updating it, so any earlier holder keeps its old
        // reference.
        webViewHolder = new WebViewHolder(webView);
    }

    public final void resetState() {
        // Example: after a reset at 1000 ns, an update stamped 900 ns is dropped and one stamped
        // 1000 ns is accepted.
        startNanos = System.nanoTime();
        adState = AdState.AD_STATE_IDLE;
    }

    public final void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    // Updates older than the last reset are ignored
    public final void setViewVisible(String nativeViewJson, long timeStampNanos) {
        if (timeStampNanos >= startNanos) {
            // Sent on every accepted call, even when already visible; only the hidden path skips
            // repeats.
            adState = AdState.AD_STATE_VISIBLE;
            JsBridge.getInstance().callJs(getAttachedWebView(), "setNativeViewHierarchy", nativeViewJson, sessionId);
        }
    }

    public final void setViewHidden(String occlusionJsonArray, long timeStampNanos) {
        // Hidden then hidden sends one update; hidden, visible, hidden sends two, because a
        // visible call resets the state in between.
        if (timeStampNanos >= startNanos && adState != AdState.AD_STATE_NOTVISIBLE) {
            adState = AdState.AD_STATE_NOTVISIBLE;
            JsBridge.getInstance().callJs(getAttachedWebView(), "setNativeViewHierarchy", occlusionJsonArray, sessionId);
        }
    }

    public final void publishImpressionEvent() {
        JsBridge.getInstance().callJs(getAttachedWebView(), "publishImpressionEvent", sessionId);
    }

    public final void publishLoadedEvent(JSONObject loadEventJson) {
        JsBridge.getInstance().callJs(getAttachedWebView(), "publishLoadedEvent", loadEventJson, sessionId);
    }

    public final void finishSession() {
        JsBridge.getInstance().callJs(getAttachedWebView(), "finishSession", sessionId);
    }

    public void releaseWebView() {
        // After clearing, getAttachedWebView returns null, so later bridge calls no longer reach
        // the old view.
        webViewHolder.clear();
    }

    public final WebView getAttachedWebView() {
        // Cast is needed because the holder's get is not typed as WebView.
        return (WebView) webViewHolder.get();
    }

    public final AdEventListener getEventListener() {
        return eventListener;
    }

    public final AdSessionEvents getSessionEvents() {
        return sessionEvents;
    }
}
