/*
 * Wraps one shared Gson instance that turns objects into JSON and JSON strings back into objects
 * of a given class; toJson and toAny both use it, while to always throws when called as shown.
 */
package sms.app.messages.app.message.box.message.base_module.utils;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;


public final class GsonExtensionsKt {
    @Keep
    private static final Gson gson = new Gson();

    public static final Gson getGson() {
        return gson;
    }

    @Keep
    public static final <T> String toJson(T t) {
        String json = gson.toJson(t);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    @Keep
    public static final <T> T to(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @Keep
    public static final <T> T toAny(String str, Class<T> cls) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(cls, "cls");
        // Returns whatever Gson.fromJson yields, including null for the JSON literal null.
        return gson.fromJson(str, cls);
    }
}
