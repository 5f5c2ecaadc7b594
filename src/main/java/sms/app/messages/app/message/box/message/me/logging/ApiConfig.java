/*
 * Holds the app's server endpoints, page addresses and cipher settings as static constants, filled
 * once by the static initializer and read through static getters. Most values pass through
 * ViewUtils.decode and a Kotlin non-null check, while a few are assigned as literals. Because this
 * work runs during class initialization, the first access to any member triggers it, and a decode
 * that returns null makes the class fail to load. The base addresses for network clients come from
 * system properties instead, read afresh on every call.
 */
package sms.app.messages.app.message.box.message.me.logging;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;

/**
 * Abstract and holding only static members; there is no instance state to set up.
 */
public abstract class ApiConfig {
    public static final int NONE = 0;
    private static final String API_URL;
    private static final String API_URL_DEV;
    private static final String API_URL_PROD;
    private static final String ALGO_KEY;
    private static final String ALGORITHM;
    private static final String APP_SALT;
    private static final String AI_CHAT_BOT_END_URL;
    private static final String AI_CHAT_BOT_IMAGE_URL;
    private static final String PRIVACY_URL;
    private static final String TERM_URL;

    // Endpoint and crypto settings are stored encoded and decoded when the class loads.
    static {
        // checkNotNullExpressionValue throws when decode returns null; inside a static initializer
        // that surfaces as ExceptionInInitializerError on the first use of ApiConfig and as
        // NoClassDefFoundError on any later use.
        String decode = ViewUtils.decode("1111111111010001110100111010011100001110011011101001011110101111110010011001011110110110000111100001101001010111011101001100101111100011101001101101110010111100111110011110000111001111100101111001101011101100001111000011100000101111");
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        // Each static final field must be assigned exactly once in this block, so adding a field
        // means adding its assignment here or the class will not compile.
        API_URL_DEV = decode;
        String decode2 = ViewUtils.decode("1111111111010001110100111010011100001110011011101001011110101111110000111100001101001010111011101001100101111100011101001101101110010111100111110011110000111001111100101111001101011101100001111000011100000101111");
        Intrinsics.checkNotNullExpressionValue(decode2, "decode(...)");
        API_URL_PROD = decode2;
        // API_URL reuses the production string decoded just above, not the dev one.
        API_URL = decode2;
        String decode3 = ViewUtils.decode("111111111110110011001001011111110010110000111101001101001110111011001110101111110000111001001100100101001011000011110100110100111011101100111");
        Intrinsics.checkNotNullExpressionValue(decode3, "decode(...)");
        addRating = decode3;
        // TYPE and ENC are stored as given, without passing through decode, so getType and getEnc
        // return these digit strings unchanged.
        TYPE = "111111111110011110000111011001110100";
        ENC = "111111110110100110010001110001100001110010101110000111001011010011000010111000110001011000110110101110010001100000110111110001001101010110010110000101110010110000011001011001010111001011000101100000110111011011101110001100101011100001110001100101011001001100010110010011000101110010110011011010101100000110111011010101100000111001011001001110000110000110000111001001100011011011111000110110110011000001100010111001011100101100010111000011000001101010111001";
        String decode4 = ViewUtils.decode("11111111101000010000101001011100010010001100110010101011111010011110100110100010010001101101110000111000111010011100100010000010110001");
        Intrinsics.checkNotNullExpressionValue(decode4, "decode(...)");
        ALGORITHM = decode4;
        String decode5 = ViewUtils.decode("11111111100000110001011010011");
        Intrinsics.checkNotNullExpressionValue(decode5, "decode(...)");
        ALGO_KEY = decode5;
        String decode6 = ViewUtils.decode("11111111110100011101001110100111000011100110111010010111101011111100001110111011000011101100111100111101001101001110001111100111110011110000111101101100101010111011001111110010110111111101111110011110111111011001110101111010011010011101111110111011100110101110111010011001011100011110100001011111100110110100111100101100101110001011000011110011110010111101001110010110000111000111101011");
        Intrinsics.checkNotNullExpressionValue(decode6, "decode(...)");
        createAnalyticsToken = decode6;
        String decode7 = ViewUtils.decode("1111111111101100110001010111111101001101111110101111001011101110010111111000111110010110010111000011110100110010110101001101111110101111001011101110");
        Intrinsics.checkNotNullExpressionValue(decode7, "decode(...)");
        createToken = decode7;
        String decode8 = ViewUtils.decode("1111111111101100110001010111111000011100100110110111010011101110010111111001111100101111010010000111110101111001011100101100101110111011101001010100110100111011011100101");
        Intrinsics.checkNotNullExpressionValue(decode8, "decode(...)");
        currentTime = decode8;
        String decode9 = ViewUtils.decode("1111111111101100110001010111111000011101001100001111010001100001111010001011111110011111010111001111100111110010111100111110100100011011011111101100110110011011111110111101010111100001110011");
        Intrinsics.checkNotNullExpressionValue(decode9, "decode(...)");
        suggestedPromts = decode9;
        APP_SALT = "APP_SALT_PLACEHOLDER";
        String decode10 = ViewUtils.decode("11111111110100011101001110100111000011100110111010010111101011111110100110010111110001110100110110111001011110011111001111000011100111110010111100110101110110000111100001110000010111111100001110010110100111101101100001110001111110010101101111000011011111101100110100111000111111001");
        Intrinsics.checkNotNullExpressionValue(decode10, "decode(...)");
        PRIVACY_URL = decode10;
        String decode11 = ViewUtils.decode("111111111101000111010011101001110000111001101110100101111010111111101001100101111100011101001101101110010111100111110011110000111001111100101111001101011101100001111000011100000101111111010011001011110010110110111100110100110110001111011111101110110010011010011110100110100111011111101110");
        Intrinsics.checkNotNullExpressionValue(decode11, "decode(...)");
        TERM_URL = decode11;
        String decode12 = ViewUtils.decode("11111111111011001100010101111110000111010011000011110100011000011110100010111111000011110011110101110100011110101110010111100111110100110100111011111101110");
        Intrinsics.checkNotNullExpressionValue(decode12, "decode(...)");
        AI_CHAT_BOT_END_URL = decode12;
        String decode13 = ViewUtils.decode("1111111111010001110100111010011100001110011011101001011110101111110100111011011100111111010111100001101100110111111000011100100010111011000011110000111000011100111110011111000011001011100011110100111000011101100111001101011101100011110111111011010101111");
        Intrinsics.checkNotNullExpressionValue(decode13, "decode(...)");
        AI_CHAT_BOT_IMAGE_URL = decode13;
        String decode14 = ViewUtils.decode("11111111111011001100010101111111010111100111100101111001010011001101001110110111010011110100010111111000111101000110010111000111101011101010111100111100101111001010011001101001110110111010011110100");
        Intrinsics.checkNotNullExpressionValue(decode14, "decode(...)");
        AI_CHAT_USER_LIMIT_END_POINT = decode14;
        // Unlike the other decoded values, this one has no non-null check, so a null from decode
        // would be stored and returned by getAiChatUpdateUserLimit instead of failing the class
        // load.
        AI_CHAT_UPDATE_USER_LIMIT = ViewUtils.decode("11111111111011001100010101111111010111100111100101111001010011001101001110110111010011110100010111111101011110000110010011000011110100110010110011001101001110110111010011110100");
        // The feedback paths have no leading slash, so Retrofit resolves them under the path of
        // the base URL; a base ending in /api/ yields /api/v2/feedback/addFeedback.
        addFeedback = "v2/feedback/addFeedback";
        getFeedbackCategory = "v1/feedback/categories";
    }

    /**
     * Returns the same field as getTransformation, so both names always give one value.
     */
    public static final String getAlgorithm() {
        return ALGORITHM;
    }

    // The cipher transformation of the encrypted feedback backup (the ALGORITHM setting).
    public static final String getTransformation() {
        return ALGORITHM;
    }

    public static final String getAiChatUserLimitEndPoint() {
        return AI_CHAT_USER_LIMIT_END_POINT;
    }

    public static final String getAiChatBotEndUrl() {
        return AI_CHAT_BOT_END_URL;
    }

    public static final String getTermUrl() {
        return TERM_URL;
    }

    public static final String getAiChatUpdateUserLimit() {
        return AI_CHAT_UPDATE_USER_LIMIT;
    }

    public static final String getAddRating() {
        return addRating;
    }

    public static final String getCreateAnalyticsToken() {
        return createAnalyticsToken;
    }

    public static final String getCreateToken() {
        return createToken;
    }

    public static final String getCurrentTime() {
        return currentTime;
    }

    public static final String getFeedbackCategory() {
        // The field shares its name with this getter; Java keeps field and method names apart, so
        // this returns the path string.
        return getFeedbackCategory;
    }

    public static final String getEnc() {
        return ENC;
    }

    public static final String getPrivacyUrl() {
        return PRIVACY_URL;
    }

    public static final String getSuggestedPrompts() {
        return suggestedPromts;
    }

    public static final String getType() {
        return TYPE;
    }

    public static final String getAddFeedback() {
        return addFeedback;
    }

    public static final String getAlgoKey() {
        return ALGO_KEY;
    }

    public static final String getAppSalt() {
        return APP_SALT;
    }

    public static final String getAiChatBotImageUrl() {
        return AI_CHAT_BOT_IMAGE_URL;
    }

    public static final String getApiUrl() {
        return API_URL;
    }

    /**
     * These fields are declared after the static block that fills them; Java allows assigning a
     * static field by simple name before its declaration but not reading it, so reading one of
     * them inside that block would not compile.
     */
    private static final String addRating;
    private static final String createToken;
    private static final String currentTime;
    private static final String suggestedPromts;

    private static final String AI_CHAT_USER_LIMIT_END_POINT;
    private static final String AI_CHAT_UPDATE_USER_LIMIT;
    private static final String createAnalyticsToken;
    private static final String TYPE;
    private static final String ENC;

    private static final String addFeedback;
    private static final String getFeedbackCategory;

    /**
     * Retrofit base of the app's own API. The encoded API_URL is not decoded here, so the address
     * comes from the "app.api.url" setting (the stand-in server on this machine by default).
     */
    public static final String baseUrl() {
        // Read on every call, so setting the property before the network client is built changes
        // the base without touching ApiConfig. The default ends in a slash because Retrofit
        // rejects a base URL whose path lacks one.
        return System.getProperty("app.api.url", "http://127.0.0.1:8080/");
    }

    // Base of the image endpoints; the "app.api.image_url" setting, else the same server.
    public static final String imageBaseUrl() {
        // The fallback baseUrl() is evaluated before getProperty runs, so the main setting is read
        // even when the image setting is present; with only app.api.url set, images use that same
        // address.
        return System.getProperty("app.api.image_url", baseUrl());
    }
}
