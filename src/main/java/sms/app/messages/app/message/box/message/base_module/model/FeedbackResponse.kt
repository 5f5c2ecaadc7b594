package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * The server's answer to a sent feedback: status true when it was stored.
 */
@Keep
data class FeedbackResponse(
    var status: Boolean? = false,
    var message: String? = ""
)
