package sms.app.messages.app.message.box.message.me.helpers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public abstract class ToastHelper {

    public static int scaleAndOffset(int value, int divisor, int factor, int offset) {
        // Integer division happens first. Value 7, divisor 2, factor 3 and offset 1 give 7/2=3,
        // then 3*3+1=10. A zero divisor throws ArithmeticException.
        return value / divisor * factor + offset;
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder concat3(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    /** The same as concat3, under the name the media pager calls. */
    public static StringBuilder concat(String prefix, String middle, String suffix) {
        return concat3(prefix, middle, suffix);
    }

    public static String concatWithInt(String s1, int i, String s2, String s3) {
        return new StringBuilder(s1).append(i).append(s2).append(s3).toString();
    }

    public static String concatLong(String s, long l) {
        return new StringBuilder(s).append(l).toString();
    }

    public static String concatLongSuffix(String s, long l, String s2) {
        return new StringBuilder(s).append(l).append(s2).toString();
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    /**
     * Returns the whole builder contents, including anything appended before this call.
     */
    public static String appendStringChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /**
     * Commas go only between elements, so ["a","b"] gives "a,b" and an empty list gives "".
     * Non-CharSequence elements throw ClassCastException.
     */
    public static String joinWithComma(List list) {
        StringBuilder result = new StringBuilder();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            while (true) {
                result.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                result.append(',');
            }
        }
        return result.toString();
    }

    public static void putColorRgb(int r, int g, int b, HashMap map, String key) {
        // Color.rgb sets alpha to 255, and each channel is expected in 0–255.
        map.put(key, Color.rgb(r, g, b));
    }

    public static void setStyleSpan(int style, SpannableStringBuilder spannable, int start, int end, int flags) {
        spannable.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Both ints are stored boxed as Integer values.
     */
    public static void putTwoInts(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void putConcatExtra(String s1, String s2, n targetMap, String key) {
        String combined = new StringBuilder(s1).append(s2).toString();
        targetMap.a(key, combined);
    }

    public static void logDebugWithInt(String message, int value, String tag) {
        String full = new StringBuilder(message).append(value).toString();
        android.util.Log.d(tag, full);
    }

    public static void logDebugConcat(String s1, String s2, String tag) {
        String combined = new StringBuilder(s1).append(s2).toString();
        android.util.Log.d(tag, combined);
    }

    /**
     * Unlike the appenders that return a String, this returns nothing, so the caller reads sb.
     */
    public static void appendMixed(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
    }

    public static void appendAllStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static void appendStringLongString(StringBuilder sb, String s1, long value, String s2) {
        sb.append(s1);
        sb.append(value);
        sb.append(s2);
    }

    public static void addFourStrings(ArrayList list, String s1, String s2, String s3, String s4) {
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);
    }


    public static void showStringResource(HomeActivity activity, int resId, String checkX, HomeActivity target) {
        // The text is looked up on activity but shown on target.
        String msg = activity.getResources().getString(resId);
        Intrinsics.checkNotNull(msg, checkX);
        ToastUtils.showToast(target, msg);
    }

    public static String concatIntPair(String prefix, int i, String middle, int j) {
        return new StringBuilder(prefix).append(i).append(middle).append(j).toString();
    }

    public static String concatIntString(int i, String s) {
        // For example, 12 and "px" give "12px", and a null s gives "12null".
        return i + s;
    }


    public static int hashScaled(String s, int offset, int factor) {
        // Int overflow wraps silently. For example, "a" (hash 97) with offset 3 and factor 31
        // gives 3100.
        return (s.hashCode() + offset) * factor;
    }

    public static String appendHex(int i, StringBuilder sb) {
        // Adds no leading zeros or 0x prefix. Negative values use two's complement, so -1 gives
        // "ffffffff".
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static Bundle bundleOf(String key, String value) {
        // Each call returns a new Bundle holding just this one string.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static int combineHash(String s, int offset, int factor) {
        // One step of a 31-multiplier hash: the string's hash is added to the running value.
        return (s.hashCode() + offset) * factor;
    }

    public static void appendLongField(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }
}
