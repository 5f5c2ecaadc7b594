package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * A thread holding messages old enough for auto-delete, with how many there are.
 */
@Keep
data class MessageAutoDelete(
    var threadId: Long = 0L,
    var count: Int = 0
)
