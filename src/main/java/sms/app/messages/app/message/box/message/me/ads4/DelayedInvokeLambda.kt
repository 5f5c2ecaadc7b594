/*
 * Suspends the calling coroutine for 100 ms, then runs the wrapped action once.
 */
package sms.app.messages.app.message.box.message.me.ads4

import kotlinx.coroutines.delay

class DelayedInvokeLambda(private val bannerLoadIntervalAction: () -> Unit) {
    suspend operator fun invoke() {
        delay(100L)
        bannerLoadIntervalAction()
    }
}
