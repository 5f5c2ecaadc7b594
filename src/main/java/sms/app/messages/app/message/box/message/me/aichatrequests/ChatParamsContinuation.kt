package sms.app.messages.app.message.box.message.me.aichatrequests

import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// Passes a text value, two numbers and a flag to the repository's chat parameter update.
class ChatParamsContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val text: String,
    private val intA: Int,
    private val intB: Int,
    private val flag: Boolean,
) {
    /**
     * Arguments are forwarded in constructor order; swapping intA and intB here would go unnoticed
     * by the compiler since both are Int.
     */
    suspend operator fun invoke(): Any? {
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.fetchUserLimit(text, intA, intB, flag)
    }
}
