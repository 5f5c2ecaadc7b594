/*
 * A suspend-invokable holder that, unlike the other request classes here, is not a function type
 * and takes no completion slot; invoke packs the sender, text and image URLs into a
 * ReplyImageRequest and returns the repository's reply result unchanged.
 */
package sms.app.messages.app.message.box.message.me.aichatrequests

import sms.app.messages.app.message.box.message.base_module.model.ReplyImageRequest
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// sendImageReply(conversationId, ReplyImageRequest(sender, text, imageUrls)).
class ReplyImageContinuation(
    private val sender: String,
    private val text: String,
    private val imageUrls: List<String>,
    private val viewModel: AiChatMessageViewModel,
    private val conversationId: String,
) {
    suspend operator fun invoke(): Any? {
        val body = ReplyImageRequest(sender, text, imageUrls)
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.sendImageReply(conversationId, body)
    }
}
