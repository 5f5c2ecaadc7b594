/*
 * Pairs a role string with the ChatContent parts of one history message.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class AiChatHistoryMessage(
    val role: String,
    val content: List<ChatContent>
)
