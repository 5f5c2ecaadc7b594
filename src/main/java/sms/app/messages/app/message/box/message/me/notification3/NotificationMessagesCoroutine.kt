package sms.app.messages.app.message.box.message.me.notification3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Asynchronously loads messages for this thread on the IO dispatcher
 * and waits for the result.
 */
suspend fun CoroutineScope.notificationMessagesCoroutine(
    notificationHelper: NotificationHelper,
    threadId: Int
): Any? {
    // Runs the loader on the IO dispatcher as a child of this scope and suspends until it
    // finishes, so a loader failure is rethrown here and also cancels the scope.
    return async(
        Dispatchers.IO,
        block = NotificationMessagesLoader(notificationHelper, threadId) as suspend CoroutineScope.() -> Any?
    ).await()
}
