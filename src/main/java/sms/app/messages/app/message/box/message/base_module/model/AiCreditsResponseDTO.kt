package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/** The AI chat credits of the user: how many requests are allowed and how many are used. */
@Keep
data class AiCreditsResponseDTO(
    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("used")
    val used: Int? = null
)
