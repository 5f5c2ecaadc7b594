/*
 * A suspend function object that holds one chat turn's inputs and, each time it is invoked, turns
 * them into a single JSON request and returns the repository's result unchanged as Any?. The
 * history is copied entry by entry into nested JsonObjects, so the sent shape follows
 * AiChatHistoryMessage and ChatContent field by field: role, then a content array of typed parts.
 */
package sms.app.messages.app.message.box.message.me.aichatrequests

import kotlin.coroutines.Continuation
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import sms.app.messages.app.message.box.message.base_module.model.AiChatHistoryMessage
import sms.app.messages.app.message.box.message.base_module.model.ChatContent
import sms.app.messages.app.message.box.message.me.aiChatBot.viewmodel.AiChatMessageViewModel
import sms.app.messages.app.message.box.message.me.logging.ApiConfig

// Builds a JsonObject body from the message and the conversation history, then sends it
// through repository.sendCustomRequest with the ApiConfig.getAiChatBotEndUrl endpoint.
class ChatHistoryContinuation(
    private val viewModel: AiChatMessageViewModel,
    private val conversationId: String,
    private val message: String,
    private val history: List<AiChatHistoryMessage>,
    // The completion slot of the request-coroutine shape the callers build (they pass null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    /**
     * Each call builds a fresh body from the stored fields, so invoking twice sends the request
     * twice.
     */
    override suspend operator fun invoke(): Any? {
        val body = JsonObject().apply {
            addProperty("message", message)
            val chatHistoryArray = JsonArray()
            history.forEach { entry ->
                chatHistoryArray.add(
                    JsonObject().apply {
                        addProperty("role", entry.role)
                        val contentArray = JsonArray()
                        entry.content.forEach { part: ChatContent ->
                            contentArray.add(
                                JsonObject().apply {
                                    addProperty("type", part.type)
                                    // Optional fields are left out rather than written as null: a
                                    // part with text "hi" and no image becomes {"type": ...,
                                    // "text": "hi"}, and an image part gains "image_url": {"url":
                                    // ...}.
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
            // The key is always written, so an empty history is sent as "chatHistory": [].
            add("chatHistory", chatHistoryArray)
        }
        // The repository is fetched only after the body is complete, and its return value is
        // handed straight back to the caller.
        val repo = AiChatMessageViewModel.getRepository(viewModel)
        return repo.sendCustomRequest(
            conversationId,
            ApiConfig.getAiChatBotEndUrl(),
            body,
        )
    }
}
