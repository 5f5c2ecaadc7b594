package sms.app.messages.app.message.box.message.me.aichatrequests

import kotlin.coroutines.Continuation
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// Passes a text value, two numbers and a flag to the repository's chat parameter update.
class ChatParamsContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val text: String,
    private val intA: Int,
    private val intB: Int,
    private val flag: Boolean,
    // The completion slot of the request-coroutine shape the callers build (they pass null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    /**
     * Arguments are forwarded in constructor order; swapping intA and intB here would go unnoticed
     * by the compiler since both are Int.
     */
    override suspend operator fun invoke(): Any? {
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.fetchUserLimit(text, intA, intB, flag)
    }
}
