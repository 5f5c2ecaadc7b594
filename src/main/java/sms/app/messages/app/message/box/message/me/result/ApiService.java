/*
 * Declares the Retrofit endpoints for feedback submission, feedback categories, token refresh,
 * suggestion prompts, ratings, analytics logging and server time. Retrofit turns each method into
 * a Call that runs only once it is executed or enqueued, usually with the callbacks in this
 * package. Every method takes its relative route as the end_point argument, so the caller chooses
 * the path rather than this interface.
 */
package sms.app.messages.app.message.box.message.me.result;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.base_module.model.CurrentTime;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryResponse;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackResponse;
import sms.app.messages.app.message.box.message.base_module.model.FirebaseAnalytics;
import sms.app.messages.app.message.box.message.base_module.model.Rating;
import sms.app.messages.app.message.box.message.base_module.model.SuggestionPrompt;
import sms.app.messages.app.message.box.message.base_module.model.TokenResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {
  /**
   * Sends the partMap entries as named form fields plus one extra MultipartBody.Part, with the
   * auth token and language carried in headers.
   */
  @Multipart
  @POST(value="{end_point}")
  public Call<FeedbackResponse> sendFeedback(
      @Path(value="end_point", encoded=true) String endPoint,
      @Header(value="authtoken") String authToken,
      @Header(value="Accept-Language") String language,
      @PartMap Map<String, RequestBody> partMap,
      @Part MultipartBody.Part part);

  /**
   * Works like sendFeedback, but each element of parts is also added as its own multipart part,
   * ahead of the single trailing part.
   */
  @Multipart
  @POST(value="{end_point}")
  public Call<FeedbackResponse> sendFeedbackWithAttachments(
      @Path(value="end_point", encoded=true) String endPoint,
      @Header(value="authtoken") String authToken,
      @Header(value="Accept-Language") String language,
      @PartMap Map<String, RequestBody> partMap,
      @Part ArrayList<MultipartBody.Part> parts,
      @Part MultipartBody.Part part);

  /**
   * Unlike the feedback calls, it sends no authtoken header, and the configured converter
   * serializes the map as the request body.
   */
  @POST(value="{end_point}")
  public Call<TokenResponse> refreshToken(
      @Path(value="end_point", encoded=true) String endPoint,
      @Body HashMap<String, String> body);

  @GET(value="{end_point}")
  public Call<FeedbackCategoryResponse> getFeedbackCategories(
      @Path(value="end_point", encoded=true) String endPoint,
      @Header(value="authtoken") String authToken,
      @Header(value="Accept-Language") String language);

  /**
   * getSuggestionPrompt, logAnalytics and getCurrentTime also send no authtoken header.
   */
  @POST(value="{end_point}")
  public Call<SuggestionPrompt> getSuggestionPrompt(
      @Path(value="end_point", encoded=true) String endPoint,
      @Body JsonObject body);

  /**
   * postRating sends authtoken but no Accept-Language header.
   */
  @POST(value="{end_point}")
  public Call<Rating> postRating(
      @Path(value="end_point", encoded=true) String endPoint,
      @Header(value="authtoken") String authToken,
      @Body JsonObject body);

  @POST(value="{end_point}")
  public Call<FirebaseAnalytics> logAnalytics(
      @Path(value="end_point", encoded=true) String endPoint,
      @Body HashMap<String, String> body);

  /**
   * A plain GET whose only input is the path, with the body converted to CurrentTime.
   */
  @GET(value="{end_point}")
  public Call<CurrentTime> getCurrentTime(
      @Path(value="end_point", encoded=true) String endPoint);
}
