package sms.app.messages.app.message.box.message.me.swipe

import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity

/**
 * Swipe settings' deferred actions (an R8 lambda group); id 4 closes the screen once the
 * back-press interstitial is done.
 */
class SwipeClickListener(private val activity: SwipeSettingsActivity, private val id: Int) : () -> Unit {
    /**
     * id is not read, so every invocation closes the screen.
     */
    override fun invoke() {
        activity.finish()
    }
}
