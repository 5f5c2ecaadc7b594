package sms.app.messages.app.message.box.message.me.aiChatBot.model

/** The AI chat limits from the "ai_chat_limit_counter" config. */
data class AiChatLimitConfig(
    val freeUserLimit: Int,
    val premiumUserLimit: Int,
    val limitIncreaseByAfterAd: Int,
    val showWatchAdButtonCount: Int,
)
