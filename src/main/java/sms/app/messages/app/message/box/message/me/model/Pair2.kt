package sms.app.messages.app.message.box.message.me.model

/**
 * A message category as the category lists show it: its name and its icon.
 */
data class Pair2(
    val name: String,
    val icon: Int = 0
)
