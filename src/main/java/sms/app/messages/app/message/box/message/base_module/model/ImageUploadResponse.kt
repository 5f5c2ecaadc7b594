package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** Answer of the image upload end point (api/upload): the stored copies of the sent images. */
@Keep
data class ImageUploadResponse(
    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("images")
    val images: List<UploadedImage> = listOf()
)
