/*
 * Scrolls the message list in the conversation settings binding to a fixed position through
 * ViewUtils.
 */
package sms.app.messages.app.message.box.message.me.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding

suspend fun animateMessageList(context: ConversationSettingsBinding) {
    ViewUtils.scrollToPositionWithOffset(context.rvMessageList, 30, 1.0f)
}

/** The coroutine the scroll-down button launches: runs animateMessageList. */
class AnimateMessageListCoroutine(
    private val binding: ConversationSettingsBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is ignored; only the binding captured at construction is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = animateMessageList(binding)
}
