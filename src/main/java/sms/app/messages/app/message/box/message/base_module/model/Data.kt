/*
 * Groups the aiChat and watchAd sections of a response, both nullable and defaulting to null, so
 * either may be absent.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("aiChat")
    val aiChat: AiChat?=null,
    @SerializedName("watchAd")
    val watchAd: WatchAd?=null
)
