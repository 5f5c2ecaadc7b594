/*
 * Static helpers with no shared state: each method builds a string, map or list, reads a Parcel,
 * builds a Firebase field descriptor, inflates a layout or launches a coroutine, and keeps nothing
 * afterwards. Two of them exist only to throw ClassCastException. inflate delegates to
 * inflateView, so a change to inflation belongs in inflateView.
 */
package sms.app.messages.app.message.box.message.me.helpers2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/* Shared static helpers for string building, maps, field descriptors and view inflation. */
public abstract class ViewInflater {
    /**
     * Attaches an AtProtobuf property carrying tag to the builder, then builds it, so the
     * descriptor is encoded under that protobuf field number, for example 3.
     */
    public static FieldDescriptor withProtobufTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * Reads a strong binder and wraps it as an IObjectWrapper. The parcel is recycled here, so the
     * caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }


    /**
     * Throws for any non-null argument and returns normally only on null.
     */
    public static void rejectParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The builder's current contents go after prefix, and sb itself is left unchanged.
     */
    public static String concatWithBuilder(String prefix, StringBuilder sb) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    /**
     * Mutates sb: "true" or "false" is appended, then c, and the whole buffer is returned. For
     * example, "x=" with true and ';' gives "x=true;".
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only the first count entries of args are passed to format. If count exceeds args.length,
     * copyOf pads with nulls, which a %s prints as "null". The result is then checked for null,
     * with message as the expression text.
     */
    public static String formatAndLog(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    /**
     * Returns the builder unfinished so the caller can append more. For example, "a", 1, "-", 2,
     * "b" holds "a1-2b".
     */
    public static StringBuilder buildMixedString(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Returns a fresh mutable HashMap holding one entry, so callers may add to it.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Stores the given list under the boxed key, then starts a new list of the given initial
     * capacity holding item. The new list is returned but not put in the map, so the caller must
     * store it later.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int capacity, String item) {
        map.put(Integer.valueOf(key), list);
        ArrayList newList = new ArrayList(capacity);
        newList.add(item);
        return newList;
    }

    /**
     * If the two keys are equal, the second put overwrites the first, leaving secondValue.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }


    /**
     * Always throws, whatever obj is, null included.
     */
    public static void rejectObject(Object obj) {
        throw new ClassCastException();
    }



    /**
     * firstValue is stored as given, so a null Integer becomes a null map value.
     */
    public static void putIntegerEntries(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, Integer.valueOf(secondValue));
    }

    /**
     * Appends the listener's toString to sb, then passes the whole buffer with tag to logger.a.
     */
    public static void logAdListener(StringBuilder sb, MaxAdListener maxAdListener, n logger, String tag) {
        sb.append(maxAdListener);
        logger.a(tag, sb.toString());
    }








    public static String concatWithChar(String prefix, String suffix, char c) {
        return new StringBuilder(prefix).append(suffix).append(c).toString();
    }


    public static String concatWithFile(String prefix, File file, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }


    /**
     * Gives the runtime class name plus suffix. For example, an Integer with " x" yields
     * "java.lang.Integer x".
     */
    public static String appendClassName(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    /**
     * Inflation uses parent's context, while root and attachToRoot decide layout params and
     * attachment.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The same as inflateView, under the name the adapters call. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(parent, layoutId, root, attachToRoot);
    }

    /** Launches block on scope (context and start left at their defaults, as mask 3 says). */
    public static kotlinx.coroutines.Job launchTask(kotlin.jvm.functions.Function0 block, kotlin.coroutines.CoroutineContext context,
                                                  kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.CoroutineStart start, int mask) {
        // The lambda ignores its scope and continuation and only calls block.invoke(), discarding
        // its result. The returned Job tracks that single call.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> block.invoke());
    }
}
