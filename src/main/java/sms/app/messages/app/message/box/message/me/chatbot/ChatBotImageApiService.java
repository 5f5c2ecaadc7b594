/*
 * Uploads a list of image parts as one multipart POST to api/upload, suspending until an
 * ImageUploadResponse arrives.
 */
package sms.app.messages.app.message.box.message.me.chatbot;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.ImageUploadResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

public interface ChatBotImageApiService {
    /**
     * Each MultipartBody.Part in the list becomes its own part of the single request.
     */
    @Multipart
    @POST("api/upload")
    Object uploadImages(@Part List<okhttp3.MultipartBody.Part> parts,
                        Continuation<? super ImageUploadResponse> continuation);
}
