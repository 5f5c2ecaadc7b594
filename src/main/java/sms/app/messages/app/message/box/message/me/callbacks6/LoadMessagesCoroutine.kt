package sms.app.messages.app.message.box.message.me.callbacks6

import sms.app.messages.app.message.box.message.me.dispatchers.AppDispatchers
import sms.app.messages.app.message.box.message.me.logging.ScopeProvider
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.widget.ThreadWidgetFetcher

/**
 * Runs the thread fetch and the UI hand-off in that order, so the main-scope job always receives
 * the fetched result rather than starting without it.
 */
suspend fun handleLoadMessages(activity: HomeActivity, threadId: Long, firstTime: Boolean) {
    // Load the thread's messages on a background dispatcher, then hand them to the main scope.
    val conversationDao = activity.getHomeViewModel().getConversationDao()
    val threadDeferred = AppUtils2.withContext(
        AppDispatchers.background,
        ThreadWidgetFetcher(conversationDao, threadId, null)
    )

    // The result is handed to the main scope because view updates belong on the main thread; this
    // function returns without waiting for that job.
    AppUtils2.launch(
        ScopeProvider.getMainScope(),
        block = ConversationSelectCoroutine(threadDeferred, activity, threadId, firstTime, null)
    )
}
