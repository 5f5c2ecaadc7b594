/*
 * Feeds the AI chat screen's suggestion-prompt state into a MessageFlowCollector, restarting
 * collection each time the activity reaches STARTED and cancelling it when the activity falls
 * below that state.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity
import sms.app.messages.app.message.box.message.export.MessageFlowCollector

class AiChatLifecycleCollector(private val activity: AiChatBotActivity) {

    // Collects the view model's state only while the activity is at least started.
    suspend fun collect() {
        // repeatOnLifecycle suspends until the lifecycle is DESTROYED, so the calling coroutine
        // stays occupied until then.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.apiViewmodel.getSuggestionPromptApiState().collect(
                MessageFlowCollector(
                    activity,
                    1
                )
            )
        }
    }
}
