/*
 * Gson model for suggestion JSON: a language and its list of suggestion strings, both nullable and
 * defaulting to null.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuggestionData(
    @SerializedName("language") val language: String? = null,
    @SerializedName("suggestions") val suggestions: List<String>? = null,
)
