package sms.app.messages.app.message.box.message.me.blocking

import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity

/**
 * Deferred steps of the blocked conversations screen; 2 closes it (after the back-press ad).
 */
class BlockingActivityAction(private val activity: BlockingActivity, private val id: Int) : () -> Unit {
    /**
     * Only id 2 does anything; any other id is a silent no-op.
     */
    override fun invoke() {
        when (id) {
            2 -> activity.finish()
            else -> Unit
        }
    }
}
