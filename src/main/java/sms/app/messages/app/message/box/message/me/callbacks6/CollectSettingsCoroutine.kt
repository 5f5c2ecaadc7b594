/*
 * Collects the settings flow from the home activity's API view model, handing each emitted value
 * to a SettingsChangeCollector built with the activity and the banner.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import sms.app.messages.app.message.box.message.me.collectors.SettingsChangeCollector
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun collectSettingsUpdates(activity: HomeActivity, banner: RateUsDialog) {
    activity.getApiViewModel().getSettingsFlow().collect(SettingsChangeCollector(2, activity, banner))
}
