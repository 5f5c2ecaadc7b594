/*
 * Holds total, used and availability values read by Gson from JSON keys named like the fields.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep

data class WatchAd(
    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("available")
    val available: Boolean? = null,

    @SerializedName("used")
    val used: Int? = null
)
