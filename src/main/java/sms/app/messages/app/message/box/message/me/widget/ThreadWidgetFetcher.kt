/*
 * Runs ConversationThreadLoader for one thread as an async job in the caller's scope and suspends
 * until that thread's message list is ready.
 */
package sms.app.messages.app.message.box.message.me.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import sms.app.messages.app.message.box.message.base_module.model.Message

class ThreadWidgetFetcher(
    private val repository: SmsRepository,
    private val threadId: Long,
) {
    suspend fun fetch(scope: CoroutineScope): List<Message> {
        return scope.async(block = ConversationThreadLoader(repository, threadId, null) as suspend CoroutineScope.() -> List<Message>).await()
    }
}
