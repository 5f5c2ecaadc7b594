package sms.app.messages.app.message.box.message.me.ui

import android.view.View
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding

/** Start and end steps of the AI chat screen's view animations, one per kind. */
class ChatMenuItemView(
    private val kind: Int,
    private val binding: AiChatBotBinding,
    private val activity: AiChatBotActivity,
) : Runnable {
    override fun run() {
        // Only kind 19 has a step here. Any other kind runs and does nothing.
        when (kind) {
            // The chat list slides in: it is shown as the animation starts.
            19 -> binding.rvAiChat.visibility = View.VISIBLE
        }
    }
}
