package sms.app.messages.app.message.box.message.me.aichatrequests

import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// Sends a question built from three text values to the view model's repository.
class TextChatContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val text1: String,
    private val text2: String,
    private val text3: String,
) {
    /**
     * The repository is looked up on every call rather than held, so each invocation goes through
     * getRepository with the view model passed in.
     */
    suspend operator fun invoke(): Any? {
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.askQuestion(text1, text2, text3)
    }
}
