package sms.app.messages.app.message.box.message.me.billing3;

/**
 * The getters return the literal strings, for example getSetupFailedKey returns
 * "in_app_subscription_setup_failed".
 */
public abstract class PrefKeys {
    public static final int DEFAULT_STATE = 0;
    private static String PICTURE_PREFS = "PICTURE_PREFS";
    private static String pro_app_key = "start_like_pro";
    private static String is_remove_ads = "is_remove_ads";
    private static String in_app_subscription_setup_failed = "in_app_subscription_setup_failed";



    public static final String getPicturePrefsName() {
        return PICTURE_PREFS;
    }

    // The paywall's "purchase pending / to be checked" flag; it is no entitlement (premium stays
    // locked whatever it holds).
    public static final String getPurchaseKey() {
        return "purchase_pending";
    }

    // The purchase flags ("inapp", "subs") are kept in the same preferences file.
    public static final String getPrefsName() {
        return PICTURE_PREFS;
    }

    public static final String getSetupFailedKey() {
        return in_app_subscription_setup_failed;
    }
}
