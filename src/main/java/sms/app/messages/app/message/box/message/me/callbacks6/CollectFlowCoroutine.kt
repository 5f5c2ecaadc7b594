/*
 * Collects the view model's contact flow, giving each emitted value to the shared
 * SmsEventCollector object.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun collectContactFlow(activity: HomeActivity) {
    val flow = activity.apiViewModel.contactFlow()
    flow.collect(SmsEventCollector)
}
