package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** The address of one image sent to the AI chat ({"url": ...}). */
@Keep
data class ImageUrl(
    @SerializedName("url")
    val url: String
)
