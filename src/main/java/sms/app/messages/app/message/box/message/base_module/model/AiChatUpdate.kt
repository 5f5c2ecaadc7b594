/*
 * Gson model of a usage count: total, used and an available flag, each null when its JSON key is
 * missing.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AiChatUpdate(
    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("available")
    val available: Boolean? = null,

    @SerializedName("used")
    val used: Int? = null,
)
