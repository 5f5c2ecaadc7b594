/*
 * Wraps one ApiService and builds retrofit Calls for it without executing them. Each public method
 * checks its required parameters through Kotlin's Intrinsics, which throw on null and name the
 * parameter. It then passes an endpoint string from ApiConfig first, followed by the caller's
 * arguments, to exactly one service method. The last three methods only delegate to earlier ones,
 * so both names yield the same Call. Callers get back an unexecuted Call and decide when and how
 * to run it.
 */
package sms.app.messages.app.message.box.message.me.token;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import okhttp3.MultipartBody;
import sms.app.messages.app.message.box.message.me.logging.ApiConfig;
import sms.app.messages.app.message.box.message.me.result.ApiService;

public final class ApiClientHelper {
    /**
     * Set once in the constructor and shared by every request method; a null service is rejected
     * up front under the name messagesApis.
     */
    private final ApiService messagesApis;

    public ApiClientHelper(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "messagesApis");
        this.messagesApis = apiService;
    }

    public final Call fetchDefault() {
        return this.messagesApis.getCurrentTime(ApiConfig.getCurrentTime());
    }

    public final Call fetchFeedbackCategories(String token, String language) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(language, "language");
        return this.messagesApis.getFeedbackCategories(ApiConfig.getFeedbackCategory(), token, language);
    }

    /**
     * The body map is forwarded as given; only null is rejected, so an empty map still produces a
     * Call.
     */
    public final Call postForm(HashMap body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.messagesApis.refreshToken(ApiConfig.getCreateToken(), body);
    }

    /**
     * Like postForm, this accepts an empty map; only the endpoint, here from
     * ApiConfig.getCreateAnalyticsToken, and the service method differ.
     */
    public final Call postBody(HashMap body) {
        Intrinsics.checkNotNullParameter(body, "body");
        return this.messagesApis.logAnalytics(ApiConfig.getCreateAnalyticsToken(), body);
    }

    /**
     * Both arguments are required; the token travels as its own argument ahead of the JSON object.
     */
    public final Call postJson(String token, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        return this.messagesApis.postRating(ApiConfig.getAddRating(), token, jsonObject);
    }

    public final Call submitJson(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        return this.messagesApis.getSuggestionPrompt(ApiConfig.getSuggestedPrompts(), jsonObject);
    }

    /**
     * arrayList and responseCallback are not null-checked, so either may be null here.
     */
    public final Call sendMessages(String token, String language, HashMap map, ArrayList arrayList, MultipartBody.Part responseCallback) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(map, "map");
        // Null and empty lists are treated alike: arrayList = null or [] goes to sendFeedback
        // without the list, while a one-element list goes to sendFeedbackWithAttachments; both use
        // the ApiConfig.getAddFeedback endpoint and forward responseCallback unchanged.
        return (arrayList == null || arrayList.isEmpty()) ? this.messagesApis.sendFeedback(ApiConfig.getAddFeedback(), token, language, map, responseCallback) : this.messagesApis.sendFeedbackWithAttachments(ApiConfig.getAddFeedback(), token, language, map, arrayList, responseCallback);
    }

    /** The feedback categories, under the name the API coroutines call. */
    public final Call getFeedbackCategories(String token, String language) {
        return fetchFeedbackCategories(token, language);
    }

    /** Sends a rating, under the name the API coroutines call. */
    public final Call addUserRating(String token, JsonObject jsonObject) {
        return postJson(token, jsonObject);
    }

    /** The suggested prompts, under the name the API coroutines call. */
    public final Call getSuggestionPrompt(JsonObject jsonObject) {
        return submitJson(jsonObject);
    }
}
