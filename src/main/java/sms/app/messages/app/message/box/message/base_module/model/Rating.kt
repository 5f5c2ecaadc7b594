/*
 * Wraps one message string that Gson maps to the JSON key "message".
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Rating(
    @SerializedName("message")
    val message: String
)
