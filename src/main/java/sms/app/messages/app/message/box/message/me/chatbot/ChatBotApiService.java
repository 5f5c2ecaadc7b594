/*
 * Declares the chatbot's HTTP POST calls for Retrofit. Each method is a Kotlin suspend function
 * seen from Java: it takes a trailing Continuation, returns Object, and Retrofit resumes the
 * continuation with the parsed response. Every call sends the token in an authtoken header. Most
 * calls take their path at call time, so one interface can serve endpoints that are configured
 * elsewhere.
 */
package sms.app.messages.app.message.box.message.me.chatbot;

import com.google.gson.JsonObject;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.AiChatUpdateLimitResponse;
import sms.app.messages.app.message.box.message.base_module.model.AiChatUserLimitResponse;
import sms.app.messages.app.message.box.message.base_module.model.ReplyImageRequest;
import kotlin.coroutines.Continuation;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Url;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChatBotApiService {

    /**
     * encoded = true stops Retrofit from escaping the endpoint, so a value with slashes, such as a
     * multi-segment path, is inserted as given. The JSON body is written by whichever converter
     * the Retrofit instance has.
     */
    @POST("{end_point}")
    Object sendChatRequest(
            @Path(value = "end_point", encoded = true) String endPoint,
            @Header("authtoken") String authToken,
            @Body JsonObject body,
            Continuation<? super AiChatBot> continuation);

    /**
     * The message and context are sent as form fields to a fixed relative path, not as a JSON
     * body.
     */
    @FormUrlEncoded
    @POST("v1/aiChat/askQuestion")
    Object askQuestion(@Header("authtoken") String authToken,
                       @Field("message") String message,
                       @Field("context") String context,
                       Continuation<? super AiChatBot> continuation);

    @POST
    Object sendCustomRequest(
            @Header("authtoken") String authToken,
            @Url String url,
            @Body JsonObject body,
            Continuation<? super AiChatBot> continuation);

    /**
     * Uses the same kind of endpoint parameter as sendChatRequest. The only difference is that the
     * body is a ReplyImageRequest rather than raw JSON.
     */
    @POST("{end_point}")
    Object sendImageReply(
            @Path(value = "end_point", encoded = true) String endPoint,
            @Header("authtoken") String authToken,
            @Body ReplyImageRequest replyImageRequest,
            Continuation<? super AiChatBot> continuation);

    /**
     * The limits and premium flag go in the query string, and the POST has no body.
     */
    @POST("{end_point}")
    Object fetchUserLimit(@Path(value = "end_point", encoded = true) String endPoint,
                          @Header("authtoken") String authToken,
                          @Query("aiChatTotalLimit") int aiChatTotalLimit,
                          @Query("watchAdTotalLimit") int watchAdTotalLimit,
                          @Query("isPremiumUser") boolean isPremiumUser,
                          Continuation<? super AiChatUserLimitResponse> continuation);

    /**
     * apiName and increaseLimitCount are sent as query parameters next to the premium flag. The
     * response type is distinct from fetchUserLimit's.
     */
    @POST("{end_point}")
    Object updateLimit(@Path(value = "end_point", encoded = true) String endPoint,
                       @Header("authtoken") String authToken,
                       @Query("apiName") String apiName,
                       @Query("increaseLimitCount") int increaseLimitCount,
                       @Query("isPremiumUser") boolean isPremiumUser,
                       Continuation<? super AiChatUpdateLimitResponse> continuation);
}
