package sms.app.messages.app.message.box.message.export

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope

// Takes queued messages one at a time until the pending counter drops to zero
class CollectLoop(val actor: MessageActor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop exits only when the decrement reaches zero, so it needs a positive start.
        check(actor.remainingMessages.get() > 0)
        do {
            // The actor's scope is checked before each receive, not only once at the start.
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.decrementAndGet() != 0)
    }
}
