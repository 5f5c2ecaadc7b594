package sms.app.messages.app.message.box.message.me.aiChatBot.model

/**
 * One selected part of an AI chat entry: the chat id and which part of it is selected
 * (0 = the user's query, 1 = the bot's response, 2 = the query's images). Two selections are equal
 * when both fields match.
 */
data class AiChat(
    val chatId: Int,
    val chatType: Int
)
