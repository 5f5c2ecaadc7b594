/*
 * Holds one uploaded image's url, filename, and original and compressed sizes.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class UploadedImage(
    val url: String,
    val original_size: Int,
    val compressed_size: Int,
    val filename: String
)
