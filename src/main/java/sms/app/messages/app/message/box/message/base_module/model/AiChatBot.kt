/*
 * Holds one chat exchange: the user's query and the returned answer with its status, plus per-side
 * delete flags, image paths, web image URLs, reply links and a timestamp.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor and Gson
 * leaves missing JSON keys at these defaults.
 */
@Keep
data class AiChatBot(
    val chat_id: Int = 0,

    @SerializedName("status")
    val response_status: Boolean? = null,

    @SerializedName("message")
    val user_query: String? = null,

    var is_query_delete: Boolean = false,

    @SerializedName("data")
    val response: String? = null,

    var is_response_delete: Boolean = false,

    var is_image_query: Boolean = false,

    var image_path: List<String> = listOf(),

    var reply_type: Int = -1,
    var reply_id: Int = 0,

    var reply_for: String? = null,

    var date: Long = 0L,
    var web_image_url: List<String> = listOf()
) {
    /** "0" after a failed answer: the row shows no rating. Not stored. */
    @Transient
    var isLike: String = ""
}
