package com.facebook.login;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.logging.Logger2;

/**
 * Helper class containing small String building, arithmetic and logging functions.
 */
public abstract class OooOOOO {

    /**
     * Linear remap: x=5, a=1, b=2, c=3 gives (5-1)*2+3 = 11.
     */
    public static float HISPj7KHQ7(float x, float a, float b, float c) {
        return (x - a) * b + c;
    }

    /**
     * Appending to an empty builder turns a null string into "null" instead of throwing.
     */
    public static StringBuilder OooO(String initialString) {
        return new StringBuilder().append(initialString);
    }

    /**
     * The StringBuilder(String) constructor throws on a null prefix; a null suffix becomes "null".
     */
    public static String OooO00o(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String OooO0O0(String a, String b, String c) {
        // Plain concatenation prints each null part as "null".
        return a + b + c;
    }

    public static String OooO0OO(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
    }

    /**
     * These helpers mutate the caller's builder and return its whole contents, not just the new
     * part.
     */
    public static String OooO0Oo(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String OooO0o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String OooO0o0(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String OooO0oO(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }

    public static String OooO0oo(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Integer math multiplies before dividing: 7*3/2+1 = 10+1 = 11. The product can overflow
     * first, and a zero divisor throws ArithmeticException.
     */
    public static int Wja3o2vx62(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier) / divisor + offset;
    }

    /**
     * Despite the names, end cuts leading characters and start cuts trailing ones: "abcdef",
     * start=1, end=2 gives "cde". It throws when end exceeds length minus start.
     */
    public static String cWbN6pumKk(String text, int start, int end) {
        return text.substring(end, text.length() - start);
    }

    public static String BsUTWEAMAI(String s, char c) {
        return new StringBuilder(s).append(c).toString();
    }

    public static StringBuilder OooOO0(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder OooOO0O(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder OooOO0o(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * Returns normally only for null; any other object throws ClassCastException.
     */
    public static void OooOOO(Object object) {
        if (object != null) throw new ClassCastException();
    }

    /**
     * An offsetFromEnd of 1 gives the last element; 0, or any offset larger than the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object DxDJysLV5r(List collection, int offsetFromEnd) {
        return collection.get(collection.size() - offsetFromEnd);
    }

    public static Object eyd3OXAZgV(ArrayList list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }

    public static StringBuilder OooOOO0(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }

    /**
     * The tag is the last argument; the message is prefix plus value.
     */
    public static void OooOOOO(String prefix, int value, String tag) {
        Logger2.log(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void OooOOOo(String message, String suffix, String tag) {
        Logger2.log(tag, new StringBuilder(message).append(suffix).toString());
    }

    public static String OooOOo(String a, String b) {
        return a + b;
    }

    public static void OooOOo0(StringBuilder builder, String part1, String part2, String part3) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
    }

    public static String OooOOoo(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * The parameter named message is used as the log tag; prefix plus value is the logged text.
     */
    public static void OooOo00(String prefix, int value, String message) {
        Log.w(message, new StringBuilder(prefix).append(value).toString());
    }

    public static String OyIbF7L6XB(String prefix, File file) {
        return new StringBuilder(prefix).append(file).toString();
    }

    public static String R7N8DF4OVS(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String SJowARcXwM(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
}
