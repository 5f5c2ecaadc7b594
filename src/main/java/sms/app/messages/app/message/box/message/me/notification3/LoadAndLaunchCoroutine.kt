/*
 * Loads a thread's conversation off the main thread and hands it, with the three notification
 * flags, to NotifyConversationCoroutine.
 */
package sms.app.messages.app.message.box.message.me.notification3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.widget.ThreadWidgetFetcher

/**
 * Fetches the list for this thread on the IO dispatcher, then launches
 * NotifyConversationCoroutine with it in a new coroutine.
 */
suspend fun CoroutineScope.loadAndLaunchCoroutine(
    helper: NotificationHelper,
    threadId: Long,
    canNotify: Boolean,
    isNewMessage: Boolean,
    shouldAlert: Boolean
) {
    // withContext suspends until the fetch returns, so the launch below only starts once
    // conversation holds the result.
    val conversation = withContext(
        Dispatchers.IO
    ) {
        ThreadWidgetFetcher(
            NotificationHelper.getSmsRepository(helper),
            threadId
        ).fetch(this)
    }
    // Launching from the AppUtils2.getMainScope() scope, not the receiver, means this function
    // returns without waiting for the notify work.
    AppUtils2.getMainScope().launch(
        block = NotifyConversationCoroutine(
            conversation,
            helper,
            threadId,
            canNotify,
            isNewMessage,
            shouldAlert,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}
