/*
 * Mirrors WatchAd's three Gson-mapped fields; each defaults to null, so a missing key leaves it
 * null.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep

data class WatchAdUpdate(
    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("available")
    val available: Boolean? = null,

    @SerializedName("used")
    val used: Int? = null
)
