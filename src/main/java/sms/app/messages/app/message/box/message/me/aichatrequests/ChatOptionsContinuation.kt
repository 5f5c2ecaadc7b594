package sms.app.messages.app.message.box.message.me.aichatrequests

import kotlin.coroutines.Continuation
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// updateLimit(text1, text2, value, flag).
class ChatOptionsContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val text1: String,
    private val text2: String,
    private val value: Int,
    private val flag: Boolean,
    // The completion slot of the request-coroutine shape the callers build (they pass null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    /**
     * text1 and text2 are both String and passed positionally, so their order must match
     * updateLimit's parameters.
     */
    override suspend operator fun invoke(): Any? {
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.updateLimit(text1, text2, value, flag)
    }
}
