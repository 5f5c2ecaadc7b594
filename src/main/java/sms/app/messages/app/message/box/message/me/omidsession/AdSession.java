package sms.app.messages.app.message.box.message.me.omidsession;

import android.os.Build;
import android.webkit.WebView;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.adsession.AdSessionConfig;
import sms.app.messages.app.message.box.message.me.adsession.AdSessionContext;
import sms.app.messages.app.message.box.message.me.adsession.AdSessionDetails;
import sms.app.messages.app.message.box.message.me.adsession.RegisteredClient;
import sms.app.messages.app.message.box.message.me.adsession.VerificationResource;
import sms.app.messages.app.message.box.message.me.base.PlaceholderBase;
import sms.app.messages.app.message.box.message.me.refs.WeakValueRef;
import sms.app.messages.app.message.box.message.me.tracking.ContextHolder;
import sms.app.messages.app.message.box.message.me.tracking.JsBridge;
import sms.app.messages.app.message.box.message.me.util.DeviceCategoryUtil;
import sms.app.messages.app.message.box.message.me.util.JsonUtils;

/**
 * Base for sessions that forward ad events to JavaScript in a WebView. Most calls are tagged with
 * adSessionId.
 */
public abstract class AdSession {

    /**
     * The time of the last reset, in nanoseconds.
     */
    private long adStartTimeNanos;
    /**
     * The ad session id that is passed along with calls into the web view.
     */
    private String adSessionId;
    /**
     * The context set through setSessionContext.
     */
    private AdSessionContext adSessionContext;

    /**
     * The state of this ad session.
     */
    private AdState adState;

    private PlaceholderBase sessionSettings;

    private WeakValueRef webViewRef;

    /**
     * Constructor.
     *
     * @param adSessionId The ID for the ad session to communicate with the web view.
     */
    public AdSession(String adSessionId) {
        // Stamps the start time, so visibility reports timed before construction are dropped.
        reset();
        this.adSessionId = adSessionId;
        webViewRef = new WeakValueRef(null);
    }

    public final void setSessionContext(AdSessionContext context) {
        adSessionContext = context;
    }

    /**
     * Tells the client JS that the ad's corresponding view has been made visible.
     *
     * @param nativeViewHierarchy Serialized nativeViewHierarchy
     * @param timeNanos           The timecode that this was called.
     */
    public final void reportVisibleNativeView(String nativeViewHierarchy, long timeNanos) {
        //If the view changed state after the context was reset, ignore it.
        if (timeNanos < adStartTimeNanos) {
            return;
        }
        // Visible reports are forwarded every time, even when the state is already visible.
        adState = AdState.AD_STATE_VISIBLE;
        JsBridge.getInstance().callMethod(getWebView(), "setNativeViewHierarchy", nativeViewHierarchy, adSessionId);
    }

    /**
     * Tells the client JS that the ad's corresponding view has been hidden.
     *
     * @param nativeViewHierarchy Serialized nativeViewHierarchy
     * @param timeNanos           The timecode that this was called.
     */
    public final void reportHiddenNativeView(String nativeViewHierarchy, long timeNanos) {
        //If the view changed state after the context was reset, ignore it.
        if (timeNanos < adStartTimeNanos) {
            return;
        }
        // Hidden reports are forwarded only on a change into the not-visible state, so repeated
        // hidden reports send nothing.
        if (this.adState != AdState.AD_STATE_NOTVISIBLE) {
            this.adState = AdState.AD_STATE_NOTVISIBLE;
            JsBridge.getInstance().callMethod(getWebView(), "setNativeViewHierarchy", nativeViewHierarchy, adSessionId);
        }
    }

    /**
     * Fires the JS event that the ad is shown.
     */
    public final void publishImpression() {
        JsBridge.getInstance().callMethod(getWebView(), "publishImpressionEvent", adSessionId);
    }
    
    /**
     * Resets the internal state of this ad session.
     */
    public final void reset() {
        // Reports stamped with an earlier System.nanoTime value are ignored from now on, so
        // callers must stamp timeNanos with the same clock.
        adStartTimeNanos = System.nanoTime();
        // Leaving the not-visible state lets the next hidden report be forwarded again.
        adState = AdState.AD_STATE_IDLE;
    }

    /**
     * Sets whether the app is in the foreground or not.
     *
     * @param isForeground True if the app is in the foreground, false otherwise.
     */
    public final void setAppState(boolean isForeground) {
        //Only report when a web view is attached.
        if(!isWebViewAttached()) {
            return;
        }
        // Only these two state strings are ever sent to the script.
        String sessionState = isForeground ? "foregrounded" : "backgrounded";
        JsBridge.getInstance().callMethod(getWebView(), "setState", sessionState, adSessionId);
    }

    /**
     * Starts the session with no validation properties.
     *
     * @param client      The client to use to start the session.
     * @param sessionData Data used to intialize the session.
     */
    public void startSession(RegisteredClient client, AdSessionDetails sessionData) {
        // Sends no validation properties. HtmlAdSession overrides this to pass its injected
        // resources instead.
        startSessionWithJson(client, sessionData, null);
    }

    /**
     * Starts the session in the web view with the given client and session data.
     *
     * @param client             The client to use to start the session.
     * @param sessionData        Data used to initialize the session.
     * @param validationResource Validation properties used to initialize the session. Nullable.
     */
    public final void startSessionWithJson(RegisteredClient client, AdSessionDetails sessionData,
                                           JSONObject validationResource) {
        String clientLib = client.getId();

        JSONObject context = new JSONObject();
        JsonUtils.put(context, "environment", "app");
        JsonUtils.put(context, "adSessionType", sessionData.getAdSessionType());

        //Android info.
        JSONObject deviceInfo = new JSONObject();
        // Manufacturer and model are joined by "; " into one string.
        JsonUtils.put(deviceInfo, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        // The API level is sent as a string, so 30 becomes "30".
        JsonUtils.put(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.put(deviceInfo, "os", "Android");
        JsonUtils.put(context, "deviceInfo", deviceInfo);

        JsonUtils.put(context, "deviceCategory", DeviceCategoryUtil.getDeviceCategory().toString());

        //Features we support.
        JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");
        JsonUtils.put(context, "supports", supports);
        
        //Partner info.
        JSONObject omidNativeInfo = new JSONObject();
        JsonUtils.put(omidNativeInfo, "partnerName", sessionData.getPartner().getName());
        JsonUtils.put(omidNativeInfo, "partnerVersion", sessionData.getPartner().getVersion());
        JsonUtils.put(context, "omidNativeInfo", omidNativeInfo);
        
        //App info.
        JSONObject app = new JSONObject();
        JsonUtils.put(app, "libraryVersion", "1.5.0-Vungle");
        // Reports the application package name. ContextHolder must already hold a context when a
        // session starts.
        JsonUtils.put(app, "appId", ContextHolder.getInstance().getContext().getApplicationContext()
                .getPackageName());
        JsonUtils.put(context, "app", app);

        //Content url. Can be null.
        if (sessionData.getContentUrl() != null) {
            JsonUtils.put(context, "contentUrl", sessionData.getContentUrl());
        }

        //custom ref data. Also can be null.
        if (sessionData.getCustomReferenceData() != null) {
            JsonUtils.put(context, "customReferenceData", sessionData.getCustomReferenceData());
        }

        //Per-vendor verification parameters.
        JSONObject clientProps = new JSONObject();

        // Unchecked cast: the list must hold only VerificationResource items, or a
        // ClassCastException is thrown here.
        for (VerificationResource resource : (List<VerificationResource>) sessionData.getVerificationResources()) {
            JsonUtils.put(clientProps, resource.getVendorKey(), resource.getVendorParameters());
        }

        // validationResource may be null and is passed through unchanged.
        JsBridge.getInstance().callMethod(getWebView(), "startSession", clientLib, context, clientProps, validationResource);
    }

    /**
     * Ends the session.
     */
    public final void endSession() {
        JsBridge.getInstance().callMethod(getWebView(), "finishSession", adSessionId);
    }

    /**
     * Checks if the WebView is still around. It is only weakly referenced.
     *
     * @return Whether the webView is still around.
     */
    public final boolean isWebViewAttached() {
        // False before setWebView and after clearWebView.
        return webViewRef.get() != null;
    }

    /**
     * Gets the context set through setSessionContext.
     *
     * @return The context of this session.
     */
    public final AdSessionContext getSessionContext() {
        return adSessionContext;
    }
    
    /**
     * Gets the internal WebView.
     *
     * @return Web view associated with this session.
     */
    public final WebView getWebView() {
        // May return null. The JsBridge calls in this class pass the result on without checking,
        // except setAppState.
        return (WebView) webViewRef.get();
    }

    /**
     * Sends the device volume level to the web view.
     *
     * @param volumeLevel The volume level.
     */
    public final void reportDeviceVolume(float volumeLevel) {
        JsBridge.getInstance().callMethod(getWebView(), "setDeviceVolume", volumeLevel, adSessionId);
    }

    /**
     * Sends the last activity time to the web view.
     *
     * @param date Last time of activity.
     */
    public final void reportLastActivity(Date date) {
        // A null date sends nothing.
        if (date == null) {
            return;
        }
        JSONObject wrapper = new JSONObject();
        // Milliseconds since the epoch, taken from Date.getTime.
        JsonUtils.put(wrapper, "timestamp", date.getTime());
        JsBridge.getInstance().callMethod(getWebView(), "setLastActivity", wrapper);
    }

    /**
     * Tells the WebView to publish the loaded event.
     */
    public final void publishLoadedEvent() {
        // null fills the first argument slot, so adSessionId stays second, as in the other calls.
        JsBridge.getInstance().callMethod(getWebView(), "publishLoadedEvent", null, adSessionId);
    }
    
    /**
     * Sets up the web view. Does nothing by default.
     */
    public void initWebView() {
    }

    /**
     * Clears the reference to the web view.
     */
    public void clearWebView() {
        // After this, calls through getWebView pass null to JsBridge.
        this.webViewRef.clear();
    }

    /**
     * Sets the web view, held through a weak reference.
     *
     * @param webView The web view of this session.
     */
    public final void setWebView(WebView webView) {
        // Replaces the holder instead of updating it, so a holder cleared earlier stays cleared.
        this.webViewRef = new WeakValueRef(webView);
    }

    /**
     * Sends an init call to javascript.
     */
    public final void initSession(AdSessionConfig config) {
        // config.toJson is sent as the init payload, with the session ID after it.
        JsBridge.getInstance().callMethod(getWebView(), "init", config.toJson(), adSessionId);
    }
}
