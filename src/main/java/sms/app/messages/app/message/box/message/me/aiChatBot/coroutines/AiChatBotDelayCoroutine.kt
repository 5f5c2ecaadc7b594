package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity

class AiChatBotDelayCoroutine(
    private val activity: AiChatBotActivity,
    // The completion slot of the coroutine shape the caller builds (it passes null).
    @Suppress("unused") private val completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 100 ms before updating the toolbar, so the update lands after whatever the caller did
     * just before; the scope argument is not used.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(100)

        activity.updateToolbarState(1, false)
    }
}
