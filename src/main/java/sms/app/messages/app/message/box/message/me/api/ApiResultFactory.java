/*
 * Builds ErrorSink results from an OkHttp response: success stores the decoded data, error stores
 * the error body, and each rejects a response on the wrong side of its success check with
 * IllegalArgumentException.
 */
package sms.app.messages.app.message.box.message.me.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.ResponseBody;


public final class ApiResultFactory {
    private ApiResultFactory() {
    }

    public ApiResultFactory(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public final <T> ErrorSink success(T data, Response rawResponse) {
        Intrinsics.checkNotNullParameter(rawResponse, "rawResponse");
        // OkHttp treats codes 200 through 299 as successful, so a 404 response here throws rather
        // than building a result.
        if (rawResponse.isSuccessful()) {
            return new ErrorSink(rawResponse, data, null, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response".toString());
    }

    public final <T> ErrorSink error(ResponseBody errorBody, Response rawResponse) {
        Intrinsics.checkNotNullParameter(rawResponse, "rawResponse");
        if (!rawResponse.isSuccessful()) {
            return new ErrorSink(rawResponse, null, errorBody, null);
        }
        throw new IllegalArgumentException("rawResponse should not be successful response".toString());
    }
}
