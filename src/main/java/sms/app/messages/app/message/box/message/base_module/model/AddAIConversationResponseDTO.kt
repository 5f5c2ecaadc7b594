package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** One AI chat message returned by the chat end point: its id and its text. */
@Keep
data class AddAIConversationResponseDTO(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("content")
    val content: String? = null
)
