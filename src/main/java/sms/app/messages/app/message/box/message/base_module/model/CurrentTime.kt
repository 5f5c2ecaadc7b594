/*
 * Response wrapper that Gson fills from the keys status, message and data; data is nullable and
 * defaults to null, so check it before reading the time.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CurrentTime(
    @SerializedName("data")
    val data: CurrentTimeData?=null,
    @SerializedName("message")
    val message: String="",
    @SerializedName("status")
    val status: Boolean=false
)
