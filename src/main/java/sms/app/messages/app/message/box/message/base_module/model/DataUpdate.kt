/*
 * Same two-section shape as Data, but typed with AiChatUpdate and WatchAdUpdate, each nullable and
 * defaulting to null.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataUpdate(
    @SerializedName("aiChat")
    val aiChat: AiChatUpdate?=null,
    @SerializedName("watchAd")
    val watchAd: WatchAdUpdate?=null
)
