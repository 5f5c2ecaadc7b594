/*
 * Gson model of an image result: its url plus original and compressed sizes, each null when its
 * JSON key is absent.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AiChatImageBot(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("original_size")
    val originalSize: Int? = null,

    @SerializedName("compressed_size")
    val compressedSize: Int? = null

)
