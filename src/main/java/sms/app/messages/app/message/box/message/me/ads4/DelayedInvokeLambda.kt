package sms.app.messages.app.message.box.message.me.ads4

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils

class DelayedInvokeLambda(private val bannerLoadIntervalAction: () -> Unit) {
    suspend operator fun invoke() {
        // Waits 100 ms before running the banner action, cancellable with the coroutine.
        CoroutineUtils.delay(100L)
        bannerLoadIntervalAction()
    }
}
