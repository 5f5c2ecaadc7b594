package sms.app.messages.app.message.box.message.me.aichatrequests

import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// updateLimit(text1, text2, value, flag).
class ChatOptionsContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val text1: String,
    private val text2: String,
    private val value: Int,
    private val flag: Boolean,
) {
    /**
     * text1 and text2 are both String and passed positionally, so their order must match
     * updateLimit's parameters.
     */
    suspend operator fun invoke(): Any? {
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.updateLimit(text1, text2, value, flag)
    }
}
