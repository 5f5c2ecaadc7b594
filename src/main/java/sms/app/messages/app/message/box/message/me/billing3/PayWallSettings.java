/*
 * Holds the paywall's configuration as static fields shared by the whole process: texts, URLs, raw
 * JSON, colours, drawable ids, listeners and Kotlin callbacks. Most visual settings come in
 * light/dark pairs with separate setters. Each paired getter or apply method picks one side from
 * use_dark_mode at the moment it is called, so setUseDarkMode decides what all of them return.
 * Setters store the reference they receive without checking it, and unset fields keep Java
 * defaults (0, false, null) or their declared initial values. Callers therefore need to fill the
 * settings before any screen reads them.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.PurchaseEventListener;
import sms.app.messages.app.message.box.message.me.callback.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.defaults.DefaultCallbacks;

public abstract class PayWallSettings {
    /**
     * Switch read by every light/dark getter and apply method; false, the default, selects the
     * light values.
     */
    private static boolean use_dark_mode;
    private static boolean set_system_font;
    /**
     * Stored and returned by isUseSystemMode only; the light/dark choice in this class depends on
     * use_dark_mode alone.
     */
    private static boolean use_system_mode;

    /**
     * Text fields start null; stringOrDefault below treats null, blank and "null" values the same
     * way when a fallback is needed.
     */
    private static String main_title;
    private static String sub_title;
    private static String subscription_note;
    private static String terms_url;
    private static String privacyPolicy_url;
    private static String day_value;
    /**
     * Plan and slider data are kept as raw JSON strings, and nothing here parses them.
     */
    private static String jsonSubscription_plan;
    private static String jsonSlider_data;

    private static String session_value;

    private static String diamond_pos;
    /**
     * Unlike the other String fields, the four URL fields start as empty strings instead of null,
     * so their getters never return null before a setter runs.
     */
    private static String background_url_light = "";
    private static String background_url_dark = "";
    private static String diamond_url_dark = "";
    private static String diamond_url_light = "";

    /**
     * Two separate purchase listeners, one for the internal paywall and one general; both stay
     * null until their setters are called.
     */
    private static PurchaseListener mPurchaseListenerForInternalPaywall;
    private static PurchaseListener mPurchaseListener;
    /**
     * logEvent only checks this for null; no method of the listener is called in this class.
     */
    private static PayWallEventListener event_listener;
    /**
     * Starts as DefaultCallbacks(8), so the getter returns a non-null callback unless a caller
     * explicitly stores null.
     */
    private static Function0<Unit> load_data_if_internet_was_gone_from_start = new DefaultCallbacks(8);


    /**
     * Drawable resource ids and colour ints all default to 0, so a getter read before its setter
     * returns 0.
     */
    private static int background_image_light;
    private static int background_image_dark;
    private static int background_color_light;
    private static int background_color_dark;

    private static int diamond_image_light;
    private static int diamond_image_dark;

    private static int title_color_light;
    private static int title_color_dark;
    private static int slider_title_color_light;
    private static int slider_title_color_dark;

    private static int sub_title_color_light;
    private static int sub_title_color_dark;
    private static int slider_desc_color_light;
    private static int slider_desc_color_dark;

    private static int status_bar_color_light;
    private static int status_bar_color_dark;

    private static int button_color_light;
    private static int button_color_dark;

    private static int button_text_color_light;
    private static int button_text_color_dark;

    /**
     * Font colours come in three pairs: default (used for links and AppCompat text below), normal
     * (used for CustomTextView text) and offer.
     */
    private static int font_color_default_light;
    private static int font_color_default_dark;

    private static int font_color_normal_light;
    private static int font_color_normal_dark;

    private static int font_color_offer_light;
    private static int font_color_offer_dark;

    private static int no_internet_image_light;
    private static int no_internet_image_dark;

    /**
     * Callbacks take the Activity being closed; the getters return them unchanged, null until set.
     */
    private static Function1<? super Activity, Unit> destroy_callBack;
    private static Function1<? super Activity, Unit> splash_destroy_callback;

    /**
     * Starts empty and changes only through setLaunchFrom.
     */
    private static String launch_from = "";

    /**
     * Takes (Integer, Long, Integer) and returns Unit; null until setNotificationCallback is
     * called.
     */
    private static Function3<? super Integer, ? super Long, ? super Integer, Unit> notification_callback;

    /**
     * Both image loaders start as PayWallCallback kinds 0 and 1, which return without loading
     * anything. Images stay blank until a loader is installed, for example a PayWallCallback of
     * another kind, which uses Glide.
     */
    private static Function3<? super ImageView, ? super String, ? super Integer, Unit> simple_image_loader = new PayWallCallback(0);
    private static Function3<? super ImageView, ? super String, ? super Integer, Unit> slider_image_loader = new PayWallCallback(1);

    /**
     * Example: with use_dark_mode true and title_color_dark set to 0xFF000000, this returns
     * 0xFF000000 whatever title_color_light holds.
     */
    public final static int getTitleColor() {
        return use_dark_mode ? title_color_dark : title_color_light;
    }

    public final static void setTitleColorDark(int i) {
        title_color_dark = i;
    }

    public final static void setTitleColorLight(int i) {
        title_color_light = i;
    }

    /**
     * Only later calls to the getters and apply methods see the new mode; nothing here recolours
     * views that were already styled.
     */
    public final static void setUseDarkMode(boolean z) {
        use_dark_mode = z;
    }

    /**
     * Links take the default font colour of the current mode, the same pair applyDefaultFontColor
     * uses for plain text.
     */
    public final static void applyLinkColor(CustomTextView customTextView) {
        if (use_dark_mode) {
            customTextView.setLinkTextColor(font_color_default_dark);
        } else {
            customTextView.setLinkTextColor(font_color_default_light);
        }
    }

    /**
     * Passing null switches logEvent back to dropping events.
     */
    public final static void setEventListener(PayWallEventListener payWallEventListener) {
        event_listener = payWallEventListener;
    }

    public final static void setPurchaseListener(PurchaseEventListener purchaseEventListener) {
        mPurchaseListener = purchaseEventListener;
    }

    /**
     * Stored verbatim; the getter returns the same string, null before any set.
     */
    public final static void setJsonSubscriptionPlan(String str) {
        jsonSubscription_plan = str;
    }

    public final static String getJsonSubscriptionPlan() {
        return jsonSubscription_plan;
    }

    public final static void setJsonSliderData(String str) {
        jsonSlider_data = str;
    }

    public final static String getJsonSliderData() {
        return jsonSlider_data;
    }

    public final static void setBackgroundImageLight(int i) {
        background_image_light = i;
    }

    public final static void setBackgroundImageDark(int i) {
        background_image_dark = i;
    }

    public final static void setBackgroundColorLight(int i) {
        background_color_light = i;
    }

    public final static void setBackgroundColorDark(int i) {
        background_color_dark = i;
    }

    public final static void setSliderTitleColorLight(int i) {
        slider_title_color_light = i;
    }

    public final static void setSliderTitleColorDark(int i) {
        slider_title_color_dark = i;
    }

    public final static void setSliderDescColorLight(int i) {
        slider_desc_color_light = i;
    }

    public final static void setSliderDescColorDark(int i) {
        slider_desc_color_dark = i;
    }

    public final static void setSubTitleColorLight(int i) {
        sub_title_color_light = i;
    }

    public final static void setSubTitleColorDark(int i) {
        sub_title_color_dark = i;
    }

    public final static void setStatusBarColorLight(int i) {
        status_bar_color_light = i;
    }

    public final static void setStatusBarColorDark(int i) {
        status_bar_color_dark = i;
    }

    public final static void setButtonColorLight(int i) {
        button_color_light = i;
    }

    public final static void setButtonColorDark(int i) {
        button_color_dark = i;
    }

    /**
     * Same pattern as getTitleColor: 0 if the chosen side was never set.
     */
    public final static int getButtonColor() {
        return use_dark_mode ? button_color_dark : button_color_light;
    }

    public final static void setButtonTextColorLight(int i) {
        button_text_color_light = i;
    }

    public final static void setButtonTextColorDark(int i) {
        button_text_color_dark = i;
    }

    /**
     * Uses the normal pair, not the default pair that links and AppCompat text use.
     */
    public final static void applyNormalFontColor(CustomTextView customTextView) {
        if (use_dark_mode) {
            customTextView.setTextColor(font_color_normal_dark);
        } else {
            customTextView.setTextColor(font_color_normal_light);
        }
    }

    public final static void applyDefaultFontColor(AppCompatTextView appCompatTextView) {
        if (use_dark_mode) {
            appCompatTextView.setTextColor(font_color_default_dark);
        } else {
            appCompatTextView.setTextColor(font_color_default_light);
        }
    }

    public final static void setFontColorDefaultLight(int i) {
        font_color_default_light = i;
    }

    public final static void setFontColorNormalLight(int i) {
        font_color_normal_light = i;
    }

    public final static void setFontColorOfferLight(int i) {
        font_color_offer_light = i;
    }

    public final static void setFontColorDefaultDark(int i) {
        font_color_default_dark = i;
    }

    public final static void setFontColorNormalDark(int i) {
        font_color_normal_dark = i;
    }

    public final static void setFontColorOfferDark(int i) {
        font_color_offer_dark = i;
    }

    public final static void setBackgroundUrlLight(String str) {
        background_url_light = str;
    }

    public final static void setBackgroundUrlDark(String str) {
        background_url_dark = str;
    }

    /**
     * Returns "" for a side whose URL was never set, because of the field initialisers.
     */
    public final static String getBackgroundUrl(Context context) {
        return use_dark_mode ? background_url_dark : background_url_light;
    }

    public final static void setDiamondUrlLight(String str) {
        diamond_url_light = str;
    }

    public final static void setDiamondUrlDark(String str) {
        diamond_url_dark = str;
    }

    public final static String getDiamondUrl(Context context) {
        return use_dark_mode ? diamond_url_dark : diamond_url_light;
    }

    public final static void setDiamondImageLight(int i) {
        diamond_image_light = i;
    }

    public final static void setDiamondImageDark(int i) {
        diamond_image_dark = i;
    }

    /**
     * Returns a drawable resource id for the current mode, or 0 if that side was never set.
     */
    public final static int getDiamondImage(Context context) {
        return use_dark_mode ? diamond_image_dark : diamond_image_light;
    }

    public final static void setMainTitle(String str) {
        main_title = str;
    }

    public final static String getMainTitle() {
        return main_title;
    }

    public final static void setSubTitle(String str) {
        sub_title = str;
    }

    public final static String getSubTitle() {
        return sub_title;
    }

    public final static int getSliderTitleColor(Context context) {
        return use_dark_mode ? slider_title_color_dark : slider_title_color_light;
    }

    public final static int getSliderDescColor(Context context) {
        return use_dark_mode ? slider_desc_color_dark : slider_desc_color_light;
    }

    public final static int getSubTitleColor(Context context) {
        return use_dark_mode ? sub_title_color_dark : sub_title_color_light;
    }

    public final static void setSubscriptionNote(String str) {
        subscription_note = str;
    }

    public final static String getSubscriptionNote() {
        return subscription_note;
    }

    /**
     * Colour int for the current mode; 0 until the matching setter runs.
     */
    public final static int getStatusBarColor() {
        return use_dark_mode ? status_bar_color_dark : status_bar_color_light;
    }

    public final static int getBackgroundImage(Context context) {
        return use_dark_mode ? background_image_dark : background_image_light;
    }

    public final static int getBackgroundColor() {
        return use_dark_mode ? background_color_dark : background_color_light;
    }

    public final static void setTermsUrl(String str) {
        terms_url = str;
    }

    public final static String getTermsUrl() {
        return terms_url;
    }

    public final static void setPrivacyPolicyUrl(String str) {
        privacyPolicy_url = str;
    }

    public final static String getPrivacyPolicyUrl() {
        return privacyPolicy_url;
    }

    /**
     * The listener only acts as an on/off gate here. The bundle and event name go unchanged to
     * AppUtils.logFirebaseEvent, and the listener itself receives nothing.
     */
    public final static void logEvent(Bundle bundle, String eventName) {
        if (event_listener != null) {
            AppUtils.logFirebaseEvent(bundle, eventName);
        }
    }

    /**
     * Accepts a raw Function1 and stores it; getDestroyCallBack returns the same reference, null
     * until set.
     */
    public final static void setDestroyCallBack(Function1 function1) {
        destroy_callBack = function1;
    }

    public final static Function1 getDestroyCallBack() {
        return destroy_callBack;
    }

    public final static void setDiamondPos(String str) {
        diamond_pos = str;
    }

    public final static String getDiamondPos() {
        return diamond_pos;
    }

    /**
     * Plain stored flag; this class reads it only in isUseSystemMode.
     */
    public final static void setUseSystemMode(boolean z) {
        use_system_mode = z;
    }

    public final static boolean isUseSystemMode() {
        return use_system_mode;
    }

    /**
     * Plain stored flag; this class reads it only in isSetSystemFont.
     */
    public final static void setSetSystemFont(boolean z) {
        set_system_font = z;
    }

    public final static boolean isSetSystemFont() {
        return set_system_font;
    }

    public final static void setSessionValue(String str) {
        session_value = str;
    }

    public final static String getSessionValue() {
        return session_value;
    }

    public final static void setDayValue(String str) {
        day_value = str;
    }

    public final static String getDayValue() {
        return day_value;
    }

    /**
     * Accepts a raw Function3 and stores it; the field is declared for (Integer, Long, Integer)
     * arguments.
     */
    public final static void setNotificationCallback(Function3 function3) {
        notification_callback = function3;
    }

    public final static Function3 getNotificationCallback() {
        return notification_callback;
    }

    public final static void setLaunchFrom(String str) {
        launch_from = str;
    }

    public final static String getLaunchFrom() {
        return launch_from;
    }

    /**
     * Stored apart from the listener set through setPurchaseListener; each getter returns its own
     * field.
     */
    public final static void setPurchaseListenerForInternalPaywall(PayWallBillingListener payWallBillingListener) {
        mPurchaseListenerForInternalPaywall = payWallBillingListener;
    }

    public final static PurchaseListener getPurchaseListenerForInternalPaywall() {
        return mPurchaseListenerForInternalPaywall;
    }

    public final static PurchaseListener getPurchaseListener() {
        return mPurchaseListener;
    }

    public final static void setSplashDestroyCallback(Function1 function1) {
        splash_destroy_callback = function1;
    }

    public final static Function1 getSplashDestroyCallback() {
        return splash_destroy_callback;
    }

    public final static void setNoInternetImageLight(int i) {
        no_internet_image_light = i;
    }

    public final static void setNoInternetImageDark(int i) {
        no_internet_image_dark = i;
    }

    /**
     * Drawable id for the current mode; 0 if that side was never set.
     */
    public final static int getNoInternetImage(Context context) {
        return use_dark_mode ? no_internet_image_dark : no_internet_image_light;
    }

    /**
     * Storing null replaces the DefaultCallbacks(8) default, and the getter then returns null.
     */
    public final static void setLoadDataIfInternetWasGoneFromStart(Function0 function0) {
        load_data_if_internet_was_gone_from_start = function0;
    }

    public final static Function0 getLoadDataIfInternetWasGoneFromStart() {
        return load_data_if_internet_was_gone_from_start;
    }

    /**
     * The loader receives (ImageView, String, Integer); the Glide branch of PayWallCallback reads
     * only the first two.
     */
    public final static void setSimpleImageLoader(Function3 function3) {
        simple_image_loader = function3;
    }

    public final static Function3 getSimpleImageLoader() {
        return simple_image_loader;
    }

    public final static void setSliderImageLoader(Function3 function3) {
        slider_image_loader = function3;
    }

    public final static Function3 getSliderImageLoader() {
        return slider_image_loader;
    }

    // The timer is stored as a view tag on the pager.
    public final static InfiniteTimer getInfiniteTimer(ViewPager2 pager) {
        // getTag returns null when nothing is stored under R.id.infinite_timer.
        Object tag = pager.getTag(R.id.infinite_timer);
        // instanceof is false for null, so a missing tag and a tag of any other type both give
        // null.
        return tag instanceof InfiniteTimer ? (InfiniteTimer) tag : null;
    }

    // Returns the value unless it is blank or the literal "null" after trimming.
    public static final String stringOrDefault(final String value, String returnString) {

        // Example: null, "", "   " and " null " all give returnString. "NULL" fails the
        // case-sensitive equals and is returned as is, and " abc " comes back untrimmed.
        if (value != null) {
            if (!value.trim().equals("null") && !value.trim().isEmpty()) {
                return value;
            }
        }

        return returnString;
    }

}
