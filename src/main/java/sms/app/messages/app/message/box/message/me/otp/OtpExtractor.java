package sms.app.messages.app.message.box.message.me.otp;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the one-time code out of a message text: the first group of 4 to 8 digits, or two groups
 * of 3 digits joined by a dash or a space ("123-456" gives "123456"). "" when there is none.
 */
public final class OtpExtractor {
    // Not part of a longer number or of an amount such as 1,250.00
    private static final String NOT_AFTER = "(?<!\\d)(?<!\\d[.,])";
    /**
     * Mirror of NOT_AFTER: the code may not run on into more digits or decimals.
     */
    private static final String NOT_BEFORE = "(?!\\d)(?![.,]\\d)";
    /**
     * The dashed form is tried first at each position. In "Total 1,250.00, code 4821" the amount
     * is skipped and "4821" is returned.
     */
    private static final Pattern CODE = Pattern.compile(NOT_AFTER + "(\\d{3})[- ](\\d{3})" + NOT_BEFORE + "|" + NOT_AFTER + "(\\d{4,8})" + NOT_BEFORE);
    // Portuguese codes may also hold letters ("código: A1B2C3"); the code follows the word "código"
    private static final Pattern PORTUGUESE_CODE = Pattern.compile("(?i)c[oó]digo[^0-9A-Za-z]{0,30}(?:[a-z\\u00e0-\\u00fa ]{0,30}[:\\s])?\\s*([A-Z0-9]{4,8})\\b");

    private OtpExtractor() {
    }

    /** A heading line of the app-open ad debug log (written only while that log is switched on). */
    public static void logSection(String message) {
        Log.d("ads_appOpen", message);
    }

    /** A value line of the app-open ad debug log. */
    public static void logValue(String message) {
        Log.d("ads_appOpen", message);
    }

    /**
     * Null or no match gives "".
     */
    public static String extractOtp(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = CODE.matcher(text);
        if (!matcher.find()) {
            return "";
        }
        if (matcher.group(3) != null) {
            return matcher.group(3);
        }
        return matcher.group(1) + matcher.group(2);
    }

    public static String extractPortugueseOtp(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = PORTUGUESE_CODE.matcher(text);
        // (?i) also lets the captured code hold lower-case letters. A captured word with no digit,
        // e.g. "ABCDEF", falls back to the digit-only search.
        if (matcher.find() && matcher.group(1).matches(".*\\d.*")) {
            return matcher.group(1);
        }
        return extractOtp(text);
    }

    public static String extractOtpPortuguese(String text) {
        return extractPortugueseOtp(text);
    }
}
