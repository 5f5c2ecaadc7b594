/*
 * Decodes an OkHttp response body into the Kotlin type given at construction through a shared
 * lenient Json, closing the body on every path; the Object overload casts to ResponseBody.
 */
package sms.app.messages.app.message.box.message.me.converter;

import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonBodyConverter implements BodyConverter {
    public static final ConverterCompanion Companion = new ConverterCompanion(null);
    /**
     * Built once from Json.Default with LenientJsonConfig and shared by all instances.
     */
    private static final Json json = JsonKt.Json(Json.Default, LenientJsonConfig.INSTANCE);
    private final KType kType;

    public JsonBodyConverter(KType kType) {
        Intrinsics.checkNotNullParameter(kType, "kType");
        this.kType = kType;
    }

    public Object convert(ResponseBody body) throws IOException {
        Object obj;
        if (body == null) {
            obj = null;
        } else {
            try {
                String it = body.string();
                if (it == null) {
                    obj = null;
                } else {
                    // The serializer is resolved per call from kType; JSON that does not fit the
                    // type throws into the catch below.
                    obj = json.decodeFromString(SerializersKt.serializer(Json.Default.getSerializersModule(), this.kType), it);
                }
            } catch (Throwable th) {
                // Close the body with the failure attached, then rethrow it
                CloseableKt.closeFinally(body, th);
                throw th;
            }
        }
        // Reached on success and for a null body, which closeFinally skips.
        CloseableKt.closeFinally(body, null);
        return obj;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        return convert((ResponseBody) obj);
    }
}
