package sms.app.messages.app.message.box.message.me.compose

import sms.app.messages.app.message.box.message.me.caller.ViewUtils
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding

/**
 * Scrolls the message list to position 30 with an offset argument of 1.0f.
 */
suspend fun animateMessageList(context: ConversationSettingsBinding) {
    ViewUtils.scrollToPositionWithOffset(context.rvMessageList, 30, 1.0f)
}
