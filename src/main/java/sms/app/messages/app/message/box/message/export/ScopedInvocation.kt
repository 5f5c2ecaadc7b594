package sms.app.messages.app.message.box.message.export

import kotlinx.coroutines.CoroutineScope

// Runs the stored block with the stored argument and returns its result
class ScopedInvocation(val argument: Any?, val block: suspend (Any?) -> Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The scope parameter is ignored, and only the stored argument reaches block.
        return block(argument)
    }
}
