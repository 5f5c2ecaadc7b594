/*
 * Immutable request holding an optional message, a context and optional image URLs.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class ReplyImageRequest(val message: String?, val context: String, val imageUrls: List<String>?)
