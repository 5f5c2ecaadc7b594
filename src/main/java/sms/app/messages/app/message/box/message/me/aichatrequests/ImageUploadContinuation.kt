package sms.app.messages.app.message.box.message.me.aichatrequests

import kotlin.coroutines.Continuation
import java.io.File
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Wraps each picked image file as an "image" multipart part with an "image/*" content type
// and uploads the whole list through the repository.
class ImageUploadContinuation(
    private val paths: ArrayList<String>,
    private val viewModel: AiChatMessageViewModel,
    // The completion slot of the request-coroutine shape the callers build (they pass null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    /**
     * An empty paths list still reaches uploadImages, with an empty part list.
     */
    override suspend operator fun invoke(): Any? {
        val parts = paths.map { path ->
            val file = File(path)
            // File(path) does not check that the file exists; a bad path is only met when the body
            // is read.
            val requestBody = file.asRequestBody(
                "image/*".toMediaTypeOrNull(),
            )
            // Every part uses the same form name "image"; only the filename, from file.name, tells
            // them apart.
            MultipartBody.Part.createFormData(
                /* name = */ "image",
                /* filename = */ file.name,
                /* body = */ requestBody,
            )
        }
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.uploadImages(parts)
    }
}
