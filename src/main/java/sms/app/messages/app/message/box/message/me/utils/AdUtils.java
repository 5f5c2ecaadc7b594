/*
 * Static helpers used from elsewhere in the app: most wrap a null check, a log call, a string
 * concatenation, a flag mask or a map insert in one call. A few build framework objects such as a
 * lazy column lookup, a cached Dagger provider, and fixed iterators of coroutine exception
 * handlers and main-dispatcher factories. No method keeps state between calls.
 */
package sms.app.messages.app.message.box.message.me.utils;

import android.content.res.Resources;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.SwitchingProvider;
import sms.app.messages.app.message.box.message.me.cursor.ColumnNameLookup;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.CoroutineExceptionHandler;
import sms.app.messages.app.message.box.message.me.settings.SettingsItemClickListener;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import kotlin.Lazy;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;
import kotlin.LazyKt;

public abstract class AdUtils {
    /**
     * Unboxes num first, so a null num throws NullPointerException before either check; str and
     * str2 are the names reported if arrayList or map is null.
     */
    public static int requireListAndMap(Integer num, ArrayList arrayList, String str, Map map, String str2) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(arrayList, str);
        Intrinsics.checkNotNullParameter(map, str2);
        return intValue;
    }

    /**
     * Uses system resources, not an activity context; with density 2.75, 10f gives 27.5 + 0.5 =
     * 28.0, cast to 28.
     */
    public static int dpToPx(float f) {
        // Converts with the display density, rounded to the nearest pixel.
        return (int) (f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Keeps only the 64 bit: 69 gives 64, 5 gives 0.
     */
    public static int maskFlagBit(int flags) {
        return flags & 64;
    }

    /**
     * Always adds the 128 bit on top of the inputs: combineFlags(1, 2, 0) is 131.
     */
    public static int combineFlags(int flagsA, int flagsB, int flagsC) {
        return flagsA | flagsB | flagsC | 128;
    }

    /**
     * Attaches listener to view, then returns a separate new listener built from activity and
     * actionId, not the one attached.
     */
    public static SettingsItemClickListener attachClick(SettingsPreferenceView view, SettingsItemClickListener listener, SettingsActivity activity, int actionId) {
        view.setOnClickListener(listener);
        return new SettingsItemClickListener(activity, actionId);
    }

    /**
     * The anchor id is the hashCode of text from start onward; a start beyond text.length() throws
     * StringIndexOutOfBoundsException.
     */
    public static void addRuleForSubstring(String text, int start, RelativeLayout.LayoutParams params, int rule) {
        params.addRule(rule, text.substring(start).hashCode());
    }

    /**
     * The log helpers differ in level: logConcat, logError and logThrowable write at error level,
     * while logDebug, logInfo and logWarning write at debug level.
     */
    public static void logConcat(String prefix, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logDebug(String prefix, String suffix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Appends to the caller's builder, so it stays changed; a null message appends the text null.
     */
    public static void logError(Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        Log.e(tag, builder.toString());
    }

    public static void logInfo(String prefix, int number, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(number).toString());
    }

    /**
     * Appends the throwable's toString, which carries its class name as well as its message.
     */
    public static void logThrowable(String prefix, Throwable throwable, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(throwable).toString());
    }

    public static void logWarning(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.getMessage());
        Log.d(tag, builder.toString());
    }

    /**
     * keyB is put after keyA, so when the keys are equal valueB is the one kept.
     */
    public static void putPair(int keyA, HashMap map, String valueA, int keyB, String valueB) {
        map.put(keyA, valueA);
        map.put(keyB, valueB);
    }

    /**
     * Kotlin lazy defaults to synchronized mode, so the ColumnNameLookup runs at most once, on
     * first access to the value.
     */
    public static Lazy createWrapped(MessageCursorReader reader, int index) {
        return LazyKt.lazy(new ColumnNameLookup(reader, index));
    }

    /**
     * DoubleCheck makes the SwitchingProvider for index create its object once and return that
     * cached object on every later get().
     */
    public static Provider createContinuation(AppComponent component, int index) {
        SwitchingProvider provider = new SwitchingProvider(component, index);
        return DoubleCheck.provider(provider);
    }

    /**
     * tag is only the message used if getString returned null.
     */
    public static String getStringResource(MessagesBubbleActivity activity, int resId, String tag) {
        String string = activity.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, tag);
        return string;
    }

    /**
     * The fragment is appended through its toString.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Returns the whole builder content, including text already there: with sb holding x,
     * appendAll(sb, a, b, c) returns xabc.
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * base goes last: concatFour(a, b, c, d) is abcd.
     */
    public static String concatFour(String prefix, String middle, String suffix, String base) {
        return new StringBuilder(prefix).append(middle).append(suffix).append(base).toString();
    }

    /**
     * str names the reader in the null-check message; str2 is the column name looked up.
     */
    public static Integer checkedColumnIndex(MessageCursorReader messageCursorReader, String str, String str2) {
        Intrinsics.checkNotNullParameter(messageCursorReader, str);
        return messageCursorReader.getColumnIndex(str2);
    }

    /**
     * Returns mapIndex as given whatever was inserted; an out-of-range listIndex throws before the
     * map is touched.
     */
    public static Integer putListItem(ArrayList list, int listIndex, Map map, Integer key, int mapIndex) {
        map.put(key, list.get(listIndex));
        return mapIndex;
    }

    /**
     * joinMixed(a, 1, b, 2, c) gives a1b2c.
     */
    public static String joinMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * Keeps only the 128 and 256 bits: 448 gives 384, 200 gives 128.
     */
    public static int maskFlags(int flags) {
        return flags & 384;
    }

    /**
     * Each call returns a new map whose single calls lock on the wrapper; iterating over it still
     * needs a synchronized block on that map.
     */
    public static Map newSyncMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Returns a one-element iterator holding a new AndroidExceptionPreHandler; any failure while
     * building it is rethrown as ServiceConfigurationError, the type ServiceLoader uses for
     * provider errors.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Same shape as loadExceptionHandlers, with a single AndroidDispatcherFactory.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
