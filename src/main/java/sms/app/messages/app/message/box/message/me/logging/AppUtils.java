package sms.app.messages.app.message.box.message.me.logging;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing3.PayWallCallback;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;
import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * App-wide helpers: analytics events, Crashlytics keys, the AI-chat counters held for the
 * process, the shared scopes, fonts and a few device lookups.
 */
public final class AppUtils {
    /** Set once the app-open ad has been requested in this process. */
    public static boolean isOpenAdLoadOnce;
    /**
     * These flags are only ever set to true, so each one holds for the rest of the process.
     */
    private static boolean rcEventSent;
    private static boolean subscriptionDataLoaded;
    private static boolean dataSet;

    private static int aiChatTotal;
    private static int aiChatUsedLimitCount;
    /**
     * There is no setter, so it stays 10.
     */
    private static int aiChatDefaultTotal = 10;
    private static int aiChatTotalLimit;
    private static int aiChatLimitCount;
    private static int watchAdUsed;
    private static int watchAdTotal;
    private static int tapCount;
    private static int totalTapCount;


    private AppUtils() {
    }

    public static void logFirebaseEvent(Bundle bundle, String event) {
        FirebaseHelper.logEvent(bundle, event);
    }

    public static void logEvent(Bundle bundle, String event) {
        FirebaseHelper.logEvent(bundle, event);
    }

    public static void postDefaultEvent(Bundle bundle, String event) {
        FirebaseHelper.logEvent(bundle, event);
    }

    /** Logs the event with the screen or feature it belongs to as a "category" parameter. */
    public static void logCategoryEvent(String event, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        // The event name is category, an underscore, then event; e.g. category "home" and event
        // "open" log "home_open".
        FirebaseHelper.logEvent(bundle, category + "_" + event);
    }

    public static void setCrashlyticsBooleanKey(String key, boolean value) {
        try {
            // Setting a key never throws to the caller; a key that can't be set is dropped.
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        } catch (IllegalStateException | NullPointerException e) {
            // Crashlytics is not set up in this process (no default FirebaseApp, or no Crashlytics registrar).
        }
    }

    public static void setCrashlyticsStringKey(String key, String value) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value);
        } catch (IllegalStateException | NullPointerException e) {
            // Crashlytics is not set up in this process (no default FirebaseApp, or no Crashlytics registrar).
        }
    }

    public static boolean isOpenAdLoadOnce() {
        return isOpenAdLoadOnce;
    }

    public static void setOpenAdLoadOnce(boolean value) {
        isOpenAdLoadOnce = value;
    }

    public static boolean isRcEventSent() {
        return rcEventSent;
    }

    public static void markRcEventSent() {
        rcEventSent = true;
    }

    public static boolean isSubscriptionDataLoaded() {
        return subscriptionDataLoaded;
    }

    public static void markSubscriptionDataLoaded() {
        subscriptionDataLoaded = true;
    }

    public static boolean isDataSet() {
        return dataSet;
    }

    public static void markDataSet() {
        dataSet = true;
    }

    public static int getAiChatTotal() {
        return aiChatTotal;
    }

    public static void setAiChatTotal(int value) {
        aiChatTotal = value;
    }

    public static int getAiChatUsedLimitCount() {
        return aiChatUsedLimitCount;
    }

    public static void setAiChatUsedLimitCount(int value) {
        aiChatUsedLimitCount = value;
    }

    public static int getAiChatDefaultTotal() {
        return aiChatDefaultTotal;
    }

    public static int getAiChatTotalLimit() {
        // A value of 0 or less means unset, so the AI chat total is used; e.g. limit 0 and total
        // 10 gives 10.
        return aiChatTotalLimit > 0 ? aiChatTotalLimit : aiChatTotal;
    }

    public static int getAiChatLimitCount() {
        // Same fallback as getAiChatTotalLimit.
        return aiChatLimitCount > 0 ? aiChatLimitCount : aiChatTotal;
    }

    public static int getWatchAdUsed() {
        return watchAdUsed;
    }

    public static void setWatchAdUsed(int value) {
        watchAdUsed = value;
    }

    public static int getWatchAdTotal() {
        return watchAdTotal;
    }

    public static void setWatchAdTotal(int value) {
        watchAdTotal = value;
    }

    public static int getTapCount() {
        return tapCount;
    }

    public static void setTapCount(int value) {
        tapCount = value;
    }

    public static int getTotalTapCount() {
        return totalTapCount;
    }

    public static void setTotalTapCount(int value) {
        totalTapCount = value;
    }

    public static CoroutineScope getMainScope() {
        // The same scope AppScopes.getMainScope returns.
        return AppScopes.getMainScope();
    }

    public static CoroutineScope getBackgroundScope() {
        return AppScopes.getBackgroundScope();
    }

    public static void publishConversation(Conversation conversation) {
        AppUtils2.publishConversation(conversation);
    }

    public static String getContactTitle(Contact contact) {
        return AppUtils2.getDisplayName(contact);
    }

    /** The privacy-policy and terms addresses, in that order. */
    public static Pair<String, String> getLinks() {
        return new Pair<>(PayWallSettings.getPrivacyPolicyUrl(), PayWallSettings.getTermsUrl());
    }

    /** The app's link settings (set with the paywall's), as the about screen reads them. */
    public static LinkConfig getConfig() {
        return new LinkConfig();
    }

    public static final class LinkConfig {
        public Object getPrivacyPolicyUrl() {
            return PayWallSettings.getPrivacyPolicyUrl();
        }

        public Object getTermsUrl() {
            return PayWallSettings.getTermsUrl();
        }
    }

    /**
     * Identifies the language of a message text (ML Kit language id) and hands the language tag
     * to the callback ("und" when it can't be told); the callers pick their OTP/transaction/offer
     * patterns by it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sendMessageWithCallback(String text, Function1 callback) {
        // Null text is sent as empty. Success and failure listeners run on the main thread, and
        // the callback gets exactly one tag either way.
        LanguageIdentification.getClient().identifyLanguage(text == null ? "" : text)
                .addOnSuccessListener(language -> callback.invoke(language))
                .addOnFailureListener(e -> callback.invoke(LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG));
    }

    @SuppressWarnings("rawtypes")
    public static void processText(String text, Function1 callback) {
        // Same as sendMessageWithCallback.
        sendMessageWithCallback(text, callback);
    }

    /** The signal level 0..4 of the default SIM, or -1 when it is not known. */
    public static int getSignalLevel(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return -1;
        }
        try {
            SignalStrength signalStrength = telephonyManager.getSignalStrength();
            return signalStrength != null ? signalStrength.getLevel() : -1;
        } catch (SecurityException e) {
            return -1;
        }
    }

    /** The number of unread messages of one conversation in the system SMS store. */
    public static int getUnreadCount(long threadId, Context context) {
        // Only inbox rows are counted, so sent and draft messages never count as unread.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[]{"_id"},
                "thread_id = ? AND read = 0", new String[]{String.valueOf(threadId)}, null)) {
            return cursor != null ? cursor.getCount() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The bundled font, or the platform font when the "systemFont" setting is on. */
    public static Typeface getAppTypeface(Context context, AppPreference appPreference) {
        if (appPreference.getBoolean("systemFont", false)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = null;
        try {
            // A font that fails to load falls back to the platform font.
            typeface = ResourcesCompat.getFont(context, R.font.font_inter_regular);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    public static Typeface getTypeface(Context context, AppPreference appPreference) {
        return getAppTypeface(context, appPreference);
    }

    public static String formatDate(long timeInMillis) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII; the device time zone applies, so 0 gives 01-01-1970 in UTC.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(timeInMillis));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the capabilities are null, which counts as offline; the
        // capability says only that the network claims internet access.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The user's country name from the network (or SIM, or locale) country code; it is stored as
     * "user_country" unless it is already there and no refresh is asked for.
     */
    public static String getCountryName(Context context, boolean refresh, AppPreference appPreference) {
        String stored = appPreference.getString("user_country", "");
        // An empty stored name counts as none, so it is looked up again.
        if (!refresh && stored.length() > 0) {
            return stored;
        }
        String iso = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // The network country is tried first, then the SIM's, then the default locale's.
            iso = telephonyManager.getNetworkCountryIso();
            if (iso == null || iso.isEmpty()) {
                iso = telephonyManager.getSimCountryIso();
            }
        }
        if (iso == null || iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        // Telephony codes are lower case, so they are upper-cased for Locale; e.g. "de" gives
        // "Germany". An empty code gives an empty name, which is stored but is looked up again
        // next call.
        String name = new Locale("", iso.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH);
        appPreference.putString("user_country", name);
        return name;
    }

    /**
     * The ad setting of one screen from remote config: its ad unit name and whether the ad is on.
     */
    public static Pair<String, Boolean> getAdConfig(String screen) {
        return readAdConfig(screen, "ad_id");
    }

    /** The native ad kind ("big_native", "small_native" ...) of one screen and whether it is on. */
    public static Pair<String, Boolean> getNativeBannerConfig(String screen) {
        return readAdConfig(screen, "native_type");
    }

    /** Whether the list ad of one screen is on, and its kind. */
    public static Pair<Boolean, String> getConfig(String screen) {
        // Same entry as getNativeBannerConfig, with the pair swapped to (enabled, kind).
        Pair<String, Boolean> config = readAdConfig(screen, "native_type");
        return new Pair<>(config.getSecond(), config.getFirst());
    }

    /**
     * Shows the splash interstitial for the placement, then opens the next screen and closes the
     * screen that asked. No ad network serves this build, so it goes straight on.
     */
    public static void showSplashInterstitial(Activity activity, String placement, String from, Class<?> next,
                                              Activity current, boolean closeInterstitial) {
        activity.startActivity(new Intent(activity, next));
        current.finish();
    }

    /**
     * Opens the paywall screen with its subscription plans. Billing answers unpaid in this build.
     */
    public static void showPaywallPlans(Activity activity) {
        FirebaseHelper.logEvent(null, "paywall_plans_load");
        // Closing the paywall refreshes the ad-free state from the stored purchases; images load with Glide.
        PayWallSettings.setDestroyCallBack(new CallbackFunction(activity, 3));
        PayWallSettings.setSliderImageLoader(new PayWallCallback(3));
        PayWallSettings.setSimpleImageLoader(new PayWallCallback(3));
        activity.startActivity(new Intent(activity, PayWallActivity.class));
    }

    /**
     * Reads one screen's entry of the "screen_ad_config" remote value, a JSON object keyed by
     * screen name: the named field and the "enabled" flag. A missing entry turns the ad off.
     */
    private static Pair<String, Boolean> readAdConfig(String screen, String field) {
        try {
            // Malformed JSON gives ("", false), the same as a missing entry.
            JSONObject entry = new JSONObject(RemoteConfigHelper.getFirebaseConfigString("screen_ad_config")).optJSONObject(screen);
            if (entry != null) {
                // A missing field gives "" and a missing flag gives false.
                return new Pair<>(entry.optString(field, ""), entry.optBoolean("enabled", false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Pair<>("", false);
    }
}
