/*
 * A Gson-mapped record of total, available and used values, each left null when its JSON key is
 * missing.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AiChat(

    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("available")
    val available: Boolean? = null,

    @SerializedName("used")
    var used: Int? = null
)
