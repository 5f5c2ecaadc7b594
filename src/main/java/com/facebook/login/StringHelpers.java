/*
 * Static helpers with no shared state. Most build a fresh StringBuilder and return it or its text.
 * The appendToString and appendAll overloads instead write into the caller's builder. log and warn
 * send a concatenated message under the given tag, to Logger2 or to android Log.
 */
package com.facebook.login;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.logging.Logger2;

/**
 * Helper class containing small String building, arithmetic and logging functions.
 */
public abstract class StringHelpers {

    /**
     * Scales and then shifts rather than mapping one range to another: x=3, a=1, b=2, c=5 gives
     * (3-1)*2+5 = 9.
     */
    public static float remap(float x, float a, float b, float c) {
        return (x - a) * b + c;
    }

    public static StringBuilder newBuilder(String initialString) {
        return new StringBuilder().append(initialString);
    }

    /**
     * A null prefix throws NullPointerException from the StringBuilder constructor, while a null
     * suffix is appended as "null". The same holds for the first argument of every other helper
     * here that starts with new StringBuilder(String).
     */
    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * String concatenation turns any null argument into "null".
     */
    public static String plus(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
    }

    /**
     * Appends to the given builder and returns its whole content: for builder "a", value 5 and
     * suffix "x" it returns "a5x", and the builder keeps "a5x".
     */
    public static String appendToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Integer division truncates: 7, 3, 2, 1 gives 21/2 = 10, plus 1 = 11. The product may
     * overflow before dividing, and a zero divisor throws ArithmeticException.
     */
    public static int scale(int value, int multiplier, int divisor, int offset) {
        return (value * multiplier) / divisor + offset;
    }

    /**
     * "abcdef", fromEnd=1, fromStart=2 gives "cde". It throws when fromStart exceeds length minus
     * fromEnd.
     */
    public static String cutEnds(String text, int fromEnd, int fromStart) {
        return text.substring(fromStart, text.length() - fromEnd);
    }

    public static String concatChar(String s, char c) {
        return new StringBuilder(s).append(c).toString();
    }

    public static StringBuilder newBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilder(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * Returns normally only for null; any other object throws ClassCastException.
     */
    public static void requireNull(Object object) {
        if (object != null) throw new ClassCastException();
    }

    /**
     * Offset 1 is the last element: for [a, b, c], offset 2 reads index 1, which is b. An offset
     * of 0 or above the size throws IndexOutOfBoundsException.
     */
    public static Object fromEnd(List collection, int offsetFromEnd) {
        return collection.get(collection.size() - offsetFromEnd);
    }

    /**
     * Works like the List overload; Java picks this one when the argument's static type is
     * ArrayList.
     */
    public static Object fromEnd(ArrayList list, int offsetFromEnd) {
        return list.get(list.size() - offsetFromEnd);
    }

    public static StringBuilder newBuilder(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }

    /**
     * The int is appended in decimal after the prefix, and the tag is passed separately to
     * Logger2.log.
     */
    public static void log(String prefix, int value, String tag) {
        Logger2.log(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void log(String message, String suffix, String tag) {
        Logger2.log(tag, new StringBuilder(message).append(suffix).toString());
    }

    public static String plus(String a, String b) {
        return a + b;
    }

    /**
     * Returns nothing, so the caller reads the result from the builder afterwards.
     */
    public static void appendAll(StringBuilder builder, String part1, String part2, String part3) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
    }

    public static String concat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Logs through android Log.w directly, unlike log, which goes through Logger2.
     */
    public static void warn(String prefix, int value, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The file is appended through its toString, which for File is its path.
     */
    public static String concatFile(String prefix, File file) {
        return new StringBuilder(prefix).append(file).toString();
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
}
