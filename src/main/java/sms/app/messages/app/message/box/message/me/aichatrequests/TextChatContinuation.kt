package sms.app.messages.app.message.box.message.me.aichatrequests

import kotlin.coroutines.Continuation
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// Sends a question built from three text values to the view model's repository.
class TextChatContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    // The completion slot of the request-coroutine shape the callers build (they pass null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    /**
     * The repository is looked up on every call rather than held, so each invocation goes through
     * getRepository with the view model passed in.
     */
    override suspend operator fun invoke(): Any? {
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.askQuestion(text1, text2, text3)
    }
}
