package sms.app.messages.app.message.box.message.me.actions

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity

/** A delete dialog's confirm action; kind 2 deletes the rows selected in the AI chat. */
class DeleteMessagesAction(
    private val target: Any,
    private val count: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> AiChatBotActivity.deleteSelectedMessages(target as AiChatBotActivity, count)
        }
    }
}
