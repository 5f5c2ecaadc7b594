/*
 * Loads one conversation thread's messages off the main thread, then starts the thread-selection
 * coroutine on the app's main scope with the loaded list.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.widget.ConversationThreadLoader

suspend fun handleLoadMessages(activity: HomeActivity, threadId: Long, firstTime: Boolean) {
    // Load the thread's messages on a background dispatcher, then hand them to the main scope.
    val conversationDao = activity.getViewModel().getConversationRepository()
    // threadDeferred is the finished list, not a pending result, because withContext suspends
    // until the loader returns.
    val threadDeferred = withContext(
        Dispatchers.IO,
        ConversationThreadLoader(conversationDao, threadId, null) as suspend CoroutineScope.() -> List<Message>
    )

    // The launch is not joined, so this function returns as soon as the selection coroutine is
    // scheduled.
    AppUtils2.getMainScope().launch(
        block = ConversationSelectCoroutine(threadDeferred, activity, threadId, firstTime, null) as suspend CoroutineScope.() -> Unit
    )
}
