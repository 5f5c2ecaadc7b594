/*
 * Suspend lambda body that places a phone call to the stored number through the bubble activity;
 * the passed coroutine scope is not used.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync

import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.extensions.makePhoneCall
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity

class MakePhoneCallCoroutine(
    private val activity: MessagesBubbleActivity,
    private val phoneNumber: String
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        activity.makePhoneCall(phoneNumber)
    }
}
