/*
 * Returns ad unit id strings for six ad slots, each taken either from a configured default or from
 * a bundled string resource. Every getter follows the same two steps. Because the development flag
 * is a constant true, it first asks ConfigDefaults for its key and returns that value whenever it
 * differs from the empty string. Only otherwise does it fall back to the matching R.string
 * resource. Each result is logged under the AD_ID tag before it is returned, and a null context
 * fails in the Kotlin parameter check before any lookup.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.firebase.ConfigDefaults;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

/* Resolves ad unit ids, preferring configured values over the bundled string resources. */
public abstract class AdIdProvider {
    /**
     * Constant true, so every getter always tries the configured default first; if it were false,
     * every getter would return the string resource alone.
     */
    private static final boolean isDevelopmentMode = true;

    /**
     * Example: if the configured value for back_adid_app_open is empty, the resource value is
     * returned; any other configured value is returned instead of the resource.
     */
    public static final String getAppOpenBackAdId(Context context) {
        String defaultConfig;
        // Throws NullPointerException naming context when called with null, before either lookup
        // runs.
        Intrinsics.checkNotNullParameter(context, "context");
        if (isDevelopmentMode) {
            // The configured value is fetched twice, once for the comparison and once for the
            // return, so both fetches must use the same key string.
            if (!Intrinsics.areEqual(ConfigDefaults.getDefault("back_adid_app_open"), "")) {
                defaultConfig = ConfigDefaults.getDefault("back_adid_app_open");
                Logger2.debug("AD_ID", "getAdmobAppOpenBack: " + "appopen back ad Id : " + defaultConfig);
                return defaultConfig;
            }
        }
        defaultConfig = context.getString(R.string.back_adid_app_open);
        // checkNotNull throws if the resource lookup yields null, so this fallback path never
        // returns null.
        Intrinsics.checkNotNull(defaultConfig);
        Logger2.debug("AD_ID", "getAdmobAppOpenBack: " + "appopen back ad Id : " + defaultConfig);
        return defaultConfig;
    }

    /**
     * Same config-then-resource order as the app open getter, keyed by back_adid_native.
     */
    public static final String getNativeBackAdId(Context context) {
        String defaultConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        if (isDevelopmentMode) {
            if (!Intrinsics.areEqual(ConfigDefaults.getDefault("back_adid_native"), "")) {
                defaultConfig = ConfigDefaults.getDefault("back_adid_native");
                Logger2.debug("AD_ID", "getAdmobNativeBack: " + "Native back ad Id : " + defaultConfig);
                return defaultConfig;
            }
        }
        defaultConfig = context.getString(R.string.back_adid_native);
        Intrinsics.checkNotNull(defaultConfig);
        Logger2.debug("AD_ID", "getAdmobNativeBack: " + "Native back ad Id : " + defaultConfig);
        return defaultConfig;
    }

    /**
     * Same config-then-resource order, keyed by back_adid_banner.
     */
    public static final String getBannerBackAdId(Context context) {
        String defaultConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        if (isDevelopmentMode) {
            if (!Intrinsics.areEqual(ConfigDefaults.getDefault("back_adid_banner"), "")) {
                defaultConfig = ConfigDefaults.getDefault("back_adid_banner");
                Logger2.debug("AD_ID", "getAdmobBannerBack: " + "banner back ad Id : " + defaultConfig);
                return defaultConfig;
            }
        }
        defaultConfig = context.getString(R.string.back_adid_banner);
        Intrinsics.checkNotNull(defaultConfig);
        Logger2.debug("AD_ID", "getAdmobBannerBack: " + "banner back ad Id : " + defaultConfig);
        return defaultConfig;
    }

    /**
     * Same config-then-resource order for the interstitial slot, with the config key and the
     * resource id written out separately.
     */
    public static final String getInterstitialBackAdId(Context context) {
        String defaultConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        if (isDevelopmentMode) {
            if (!Intrinsics.areEqual(ConfigDefaults.getDefault("back_adid_interstitial "), "")) {
                defaultConfig = ConfigDefaults.getDefault("back_adid_interstitial ");
                Logger2.debug("AD_ID", "getAdmobInterstitialBack: " + "Interstitial back ad Id : " + defaultConfig);
                return defaultConfig;
            }
        }
        defaultConfig = context.getString(R.string.back_adid_interstitial);
        Intrinsics.checkNotNull(defaultConfig);
        Logger2.debug("AD_ID", "getAdmobInterstitialBack: " + "Interstitial back ad Id : " + defaultConfig);
        return defaultConfig;
    }

    /**
     * Same config-then-resource order for the back reward slot, keyed by back_adid_reward.
     */
    public static final String getRewardBackAdId(Context context) {
        String defaultConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        if (isDevelopmentMode) {
            if (!Intrinsics.areEqual(ConfigDefaults.getDefault("back_adid_reward"), "")) {
                defaultConfig = ConfigDefaults.getDefault("back_adid_reward");
                Logger2.debug("AD_ID", "getAdmobRewardBack: " + "back reward ad Id : " + defaultConfig);
                return defaultConfig;
            }
        }
        defaultConfig = context.getString(R.string.back_adid_reward);
        Intrinsics.checkNotNull(defaultConfig);
        Logger2.debug("AD_ID", "getAdmobRewardBack: " + "back reward ad Id : " + defaultConfig);
        return defaultConfig;
    }

    /**
     * Same config-then-resource order for the reward slot, using adid_reward without the back_
     * prefix that the other five keys carry.
     */
    public static final String getRewardAdId(Context context) {
        String defaultConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        if (isDevelopmentMode) {
            if (!Intrinsics.areEqual(ConfigDefaults.getDefault("adid_reward"), "")) {
                defaultConfig = ConfigDefaults.getDefault("adid_reward");
                Logger2.debug("AD_ID", "getAdmobReward: " + "reward ad Id : " + defaultConfig);
                return defaultConfig;
            }
        }
        defaultConfig = context.getString(R.string.adid_reward);
        Intrinsics.checkNotNull(defaultConfig);
        Logger2.debug("AD_ID", "getAdmobReward: " + "reward ad Id : " + defaultConfig);
        return defaultConfig;
    }
}
