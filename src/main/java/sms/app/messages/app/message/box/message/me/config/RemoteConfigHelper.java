/*
 * Wraps the app-wide Firebase Remote Config instance and the steps to set it up. initialize sets a
 * one-second fetch interval and the bundled XML defaults. Once onFetchComplete sets the static
 * isInitialized flag, later initialize calls go straight to the callback. A failure runs the
 * caller's onFailed, then logs an analytics event that describes the network state and probes
 * reachability on a separate thread. fetchConfig pulls and activates remote values afterwards, and
 * the typed getters read whatever values are active at that moment, logging each read.
 */
package sms.app.messages.app.message.box.message.me.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.facebook.login.StringHelpers;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.net.InetAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.CallbackRunner;
import sms.app.messages.app.message.box.message.me.callbacks3.IndexedRunnable;
import sms.app.messages.app.message.box.message.me.callbacks3.TaskCallback;
import sms.app.messages.app.message.box.message.me.firebase.ConfigInitCallback;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseTaskCompleteListener;
import sms.app.messages.app.message.box.message.me.diagnostics.DebugLog;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public abstract class RemoteConfigHelper {
    /**
     * Passed as the minimum fetch interval, so a later fetchAndActivate may reach the backend
     * again after one second instead of serving cached values.
     */
    private static final long CACHE_EXPIRATION_SECONDS = 1L;
    public static final int DEFAULT_SOURCE = 0;
    /**
     * Read by the completion listener before it handles a fetch result.
     */
    public static int stable;
    private static final FirebaseRemoteConfig remoteConfig;
    /**
     * Set only by onFetchComplete, so until the first setup completes, every initialize call
     * repeats the settings and defaults work instead of returning early.
     */
    private static boolean isInitialized;
    /**
     * Bundle keys and event names passed to FirebaseHelper.logEvent; failure event names are
     * rc_not_loaded plus an _i_ suffix.
     */
    private static final String network_type = "network_type";
    private static final String internet = "internet";
    private static final String error_type = "error_type";
    private static final String rc_loaded = "rc_loaded";
    private static final String rc_not_loaded = "rc_not_loaded";

    static {
        // Resolved once at class load; FirebaseRemoteConfig.getInstance relies on the default
        // FirebaseApp, so Firebase must be set up before this class is first used.
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        remoteConfig = instance;
    }

    public static final boolean getFirebaseConfigBool(String key) {
        // Reads the active value, falling back to the XML defaults installed by initialize; a key
        // missing from both yields false.
        boolean z = remoteConfig.getBoolean(key);
        DebugLog.log("FIREBASE_CONFIG", "getFirebaseConfigBool: " + key + " : " + z);
        return z;
    }

    // The remote flag under the name the interstitial settings read it.
    public static final boolean getConfigValue(String key) {
        return getFirebaseConfigBool(key);
    }

    // The same remote flag under the name most callers use.
    public static final boolean getBoolean(String key) {
        return getFirebaseConfigBool(key);
    }

    public static final String getFirebaseConfigString(String key) {
        // Same lookup as the boolean getter but returns the raw string value, logged with its key.
        String string = remoteConfig.getString(key);
        DebugLog.log("FIREBASE_CONFIG", "getFirebaseConfigString: " + key + " : " + string);
        return string;
    }

    public static final void initialize(Context context, CallbackRunner callback, CallbackRunner onFailed) {
        if (!isInitialized) {
            DebugLog.log("FIREBASE_CONFIG", "Initializing Firebase Remote Config...");
            FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_SECONDS).build();
            FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
            // Not awaited: the settings apply asynchronously, independently of the defaults task
            // below.
            firebaseRemoteConfig.setConfigSettingsAsync(build);
            // The complete listener receives callback on success and failure alike, while the
            // failure listener additionally receives onFailed and the context for the failure
            // diagnostics.
            firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_rc_defaults).addOnCompleteListener(new FirebaseTaskCompleteListener(callback, 3)).addOnFailureListener(new TaskCallback(25, onFailed, context));
            return;
        }
        DebugLog.log("FIREBASE_CONFIG", "Firebase Remote Config already initialized.");
        // Already set up: callback runs synchronously on the calling thread.
        callback.invoke();
    }

    // Runs once the defaults are set: reports the load and marks the config as ready
    public static void onFetchComplete(Function0 callback, Task it) {
        DebugLog.logConfigActivated();
        FirebaseHelper.INSTANCE.logEvent(null, rc_loaded);
        // The flag is set after the rc_loaded event and before the callback, so code run by the
        // callback sees the config as initialized.
        isInitialized = true;
        FirebaseHelper.INSTANCE.setRemoteConfigInitialized();
        if (callback != null) {
            callback.invoke();
        }
    }

    // Reports a failed load, probing reachability on a background thread when a network is active
    public static void initialize$lambda$3(Function0 onFailed, Context context, Exception it) {
        try {
            boolean hasTransport;
            // onFailed runs first, so the caller proceeds even if the diagnostics below throw.
            onFailed.invoke();
            DebugLog.log("FIREBASE_CONFIG", "initialiseFirebaseConfig: FireBaseConfig not Activated with error: " + it.getMessage());
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
            NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
            // No active network or no capabilities: logs rc_not_loaded_i_false with only the error
            // message and skips the probe.
            if (activeNetwork == null || networkCapabilities == null) {
                FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                String str = StringHelpers.plus(rc_not_loaded, "_i_false");
                Bundle bundle2 = new Bundle();
                bundle2.putString(error_type, it.getMessage());
                Unit unit = Unit.INSTANCE;
                firebaseHelper.logEvent(bundle2, str);
            } else {
                // Every transport other than Wi-Fi is reported as mobile data.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    hasTransport = true;
                } else {
                    hasTransport = false;
                }
                // A literal IPv4 address is only parsed, not looked up through DNS, so this does
                // not block; any checked exception is rethrown unchanged through sneakyThrow.
                final InetAddress byName = InetAddress.getByName("8.8.8.8");
                // The reachability probe blocks, so it runs on a new thread that receives the
                // address, the Wi-Fi flag, the context and the error.
                new Thread(new IndexedRunnable(byName, hasTransport, context, it, 10)).start();
            }
            it.printStackTrace();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void initialize$lambda$3$lambda$2(InetAddress inetAddress, boolean isWifi, Context context, Exception it) {
        try {
            // Blocks for up to 5000 ms; reachable is false on timeout.
            boolean reachable = inetAddress.isReachable(5000);
            if (isWifi) {
                FirebaseHelper firebaseHelper = FirebaseHelper.INSTANCE;
                // For example, on Wi-Fi with an unreachable host and isInternetAvailable giving
                // false, this logs rc_not_loaded_i_false with network_type wifi and internet
                // false.
                String str = rc_not_loaded + "_i_" + ToastUtils.isInternetAvailable(context);
                Bundle bundle = new Bundle();
                bundle.putString(network_type, "wifi");
                bundle.putString(error_type, it.getMessage());
                bundle.putBoolean(internet, reachable);
                Unit unit = Unit.INSTANCE;
                firebaseHelper.logEvent(bundle, str);
                return;
            }
            // Any non-Wi-Fi transport lands here and is tagged data; otherwise the event matches
            // the Wi-Fi branch.
            FirebaseHelper firebaseHelper2 = FirebaseHelper.INSTANCE;
            String str2 = rc_not_loaded + "_i_" + ToastUtils.isInternetAvailable(context);
            Bundle bundle2 = new Bundle();
            bundle2.putString(network_type, "data");
            bundle2.putString(error_type, it.getMessage());
            bundle2.putBoolean(internet, reachable);
            Unit unit2 = Unit.INSTANCE;
            firebaseHelper2.logEvent(bundle2, str2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final void fetchConfig(ConfigInitCallback callback) {
        // Unlike initialize, this adds no failure listener and leaves isInitialized alone; results
        // reach callback only through the completion listener.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new FirebaseTaskCompleteListener(callback, 2));
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original Throwable propagates unwrapped; the return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
