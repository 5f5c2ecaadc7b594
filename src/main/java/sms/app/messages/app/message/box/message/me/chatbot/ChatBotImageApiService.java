package sms.app.messages.app.message.box.message.me.chatbot;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.ImageUploadResponse;
import sms.app.messages.app.message.box.message.me.coroutines.Continuation2;
import sms.app.messages.app.message.box.message.me.http.Multipart;
import sms.app.messages.app.message.box.message.me.http.Part;
import sms.app.messages.app.message.box.message.me.http.POST;
import sms.app.messages.app.message.box.message.me.multipart.MultipartPart;

/**
 * Uploads chat images as multipart parts to a path relative to the client's base URL.
 */
public interface ChatBotImageApiService {
    /**
     * The result comes back through the continuation, and the returned Object is the suspend-call
     * marker or the response.
     */
    @Multipart
    @POST("api/upload")
    Object uploadImages(@Part List<MultipartPart> parts,
                        Continuation2<? super ImageUploadResponse> continuation);
}
