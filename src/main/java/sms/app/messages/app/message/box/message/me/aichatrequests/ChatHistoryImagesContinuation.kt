/*
 * A suspend function object that captures a chat turn with attached image URLs and, when invoked,
 * builds one JSON body and returns the repository's chat-request result as is. The history
 * encoding matches ChatHistoryContinuation step for step; only the imageUrls key and the
 * repository call differ, so a change to the history shape has to be made in both classes to keep
 * the two request bodies alike.
 */
package sms.app.messages.app.message.box.message.me.aichatrequests

import kotlin.coroutines.Continuation
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage
import sms.app.messages.app.message.box.message.base_module.model.ChatContent
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel

// Builds a JsonObject body from the message, the image URLs and the conversation history,
// then sends it through repository.sendChatRequest. "imageUrls" is only added when the
// image list is non-empty.
class ChatHistoryImagesContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val conversationId: String,
    private val message: String,
    private val imageUrls: List<String>,
    private val history: List<AiChatHistoryMessage>,
    // The completion slot of the request-coroutine shape the callers build (they pass null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val body = JsonObject().apply {
            addProperty("message", message)
            if (imageUrls.isNotEmpty()) {
                val imageArray = JsonArray()
                // Each URL goes in as a plain JSON string, in list order, so two URLs give a
                // two-element string array.
                imageUrls.forEach { imageArray.add(it) }
                add("imageUrls", imageArray)
            }
            val chatHistoryArray = JsonArray()
            history.forEach { entry: AiChatHistoryMessage ->
                chatHistoryArray.add(
                    JsonObject().apply {
                        // Each history entry becomes {"role": ..., "content": [...]}, in the same
                        // order as the history list.
                        addProperty("role", entry.role)
                        val contentArray = JsonArray()
                        entry.content.forEach { part: ChatContent ->
                            contentArray.add(
                                JsonObject().apply {
                                    addProperty("type", part.type)
                                    // A null text or image_url leaves that key out of the part
                                    // instead of writing null; an image part nests its address as
                                    // {"url": ...}.
                                    part.text?.let { addProperty("text", it) }
                                    part.image_url?.let { imageUrl ->
                                        add(
                                            "image_url",
                                            JsonObject().apply {
                                                addProperty("url", imageUrl.url)
                                            },
                                        )
                                    }
                                },
                            )
                        }
                        add("content", contentArray)
                    },
                )
            }
            // Unlike imageUrls, this key is always present, so an empty history still sends
            // "chatHistory": [].
            add("chatHistory", chatHistoryArray)
        }
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        // Only the conversation id and the body are passed, with no endpoint argument; the result
        // is returned unchanged as Any?.
        return repo.sendChatRequest(conversationId, body)
    }
}
