/*
 * Collects the view model's conversation flow, giving each emission to a new MessageFlowCollector
 * built from the activity and 2.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import sms.app.messages.app.message.box.message.export.MessageFlowCollector
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun collectConversationFlow(activity: HomeActivity) {
    val flow = activity.apiViewModel.conversationFlow()
    flow.collect(MessageFlowCollector(activity, 2))
}
