/*
 * Gson envelope of status, message and a data key decoded as DataUpdate; every field stays null
 * when its key is absent.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AiChatUpdateLimitResponse(
    @SerializedName("data")
    val data: DataUpdate? = null,

    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
