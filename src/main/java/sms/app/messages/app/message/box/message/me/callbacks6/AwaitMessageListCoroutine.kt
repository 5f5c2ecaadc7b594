/*
 * Smoothly scrolls the activity's navigation-header message list, passing 30 and 1.0f to
 * UiHelper.scrollToPositionSmooth.
 */
package sms.app.messages.app.message.box.message.me.callbacks6

import sms.app.messages.app.message.box.message.adupdates.UiHelper
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun awaitMessageList(activity: HomeActivity) {
    UiHelper.scrollToPositionSmooth(activity.binding.navHeader.rvMessages, 30, 1.0f)
}
