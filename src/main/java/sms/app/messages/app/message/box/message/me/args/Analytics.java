package sms.app.messages.app.message.box.message.me.args;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.dialog.NotificationOpenHandler;

/**
 * Entry point of the push module: the context it runs in, its start-up, the user properties and
 * the subscription flag it keeps, and the hand-over of opened payloads to the app.
 */
public final class Analytics {
    /** The application context; null until initialize has run. */
    public static Context appContext;

    /** The same context, under the name some callers read. */
    public static Context context;

    private static NotificationOpenHandler notificationOpenHandler;

    /**
     * Only setInitialized changes this flag; initialize leaves it as it is.
     */
    private static boolean initialized;

    private Analytics() {
    }

    public static void initialize(TaskRequest request) {
        // The application context is kept rather than the caller's, so these static fields never
        // hold an activity.
        appContext = request.context.getApplicationContext();
        context = appContext;
        notificationOpenHandler = request.notificationOpenHandler;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Whether pushes are wanted; stored under "isSubscribed". */
    public static void setSubscriptionEnabled(boolean enabled) {
        // Before initialize has run, the flag is not stored at all.
        if (appContext != null) {
            PreferenceStore.getInstance(appContext).putBoolean("isSubscribed", enabled);
        }
    }

    /** Merges the properties into the stored "userProperties" JSON object. */
    public static void addProperties(HashMap<String, ?> properties) {
        // Before initialize, or with null properties, the stored object is left unchanged.
        if (appContext == null || properties == null) {
            return;
        }
        PreferenceStore store = PreferenceStore.getInstance(appContext);
        try {
            String saved = store.getStringValue("userProperties");
            // An empty stored string starts a fresh object. Keys given again overwrite their old
            // values and other keys are kept: stored {"a":1} plus {"b":2} gives {"a":1,"b":2}.
            JSONObject json = saved.isEmpty() ? new JSONObject() : new JSONObject(saved);
            for (Map.Entry<String, ?> entry : properties.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            store.setStringValue("userProperties", json.toString());
        } catch (Exception e) {
            // If the stored value is not valid JSON, the error is logged and the stored value
            // stays as it was.
            Log.e("Analytics", "addProperties", e);
        }
    }

    /**
     * A push token was stored (HmsTokenHandler, after "hms_token"; the FCM path stores
     * "deviceToken"): the module's reports carry the stored tokens from now on. The push server
     * that would register it is the module maker's and is not reached from here.
     */
    public static void notifyTokenUpdated() {
        if (appContext != null) {
            PreferenceStore store = PreferenceStore.getInstance(appContext);
            // Only whether each token is present is logged, not the token text.
            Log.d("Analytics", "push tokens: fcm " + !store.getStringValue("deviceToken").isEmpty()
                    + ", hms " + !store.getStringValue("hms_token").isEmpty());
        }
    }

    /** Hands an opened push's payload to the app's open handler, when one was given. */
    public static void dispatchPayload(String payload, String source, boolean fromHybrid) {
        // Without an open handler or a payload, the opened push is not passed on.
        if (notificationOpenHandler == null || payload == null) {
            return;
        }
        try {
            notificationOpenHandler.handleOpenedPayload(payload);
        } catch (Exception e) {
            // An exception from the app's handler is logged and not passed to the caller.
            Log.e("Analytics", "dispatchPayload", e);
        }
    }
}
