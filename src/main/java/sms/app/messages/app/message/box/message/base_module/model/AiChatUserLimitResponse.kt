/*
 * Same status, message and data envelope as the update-limit response, except that data decodes
 * into Data instead of DataUpdate.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AiChatUserLimitResponse(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
