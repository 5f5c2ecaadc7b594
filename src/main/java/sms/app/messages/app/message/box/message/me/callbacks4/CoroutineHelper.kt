package sms.app.messages.app.message.box.message.me.callbacks4

import kotlinx.coroutines.android.awaitFrame

/** Suspending helpers for the list scrolls. */
object CoroutineHelper {
    /** Suspends until the next frame, when a scroll just requested has been laid out. */
    suspend fun awaitScroll() {
        // The frame time awaitFrame returns is dropped; callers only need the wait.
        awaitFrame()
    }
}
