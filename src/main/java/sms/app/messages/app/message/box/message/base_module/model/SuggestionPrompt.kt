/*
 * Gson model for the suggestion response envelope, pairing a status flag and message with the
 * nested SuggestionData payload; every field is nullable.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuggestionPrompt(
    @SerializedName("data") val data: SuggestionData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)
