package sms.app.messages.app.message.box.message.me.tasks

import android.app.Activity

import kotlinx.coroutines.CoroutineScope

/**
 * The follow-up that ActivityLauncher.makePhoneCall schedules on the app scope after it has
 * started a call from the conversation list (needToAddPicture). No follow-up work is known for
 * it in this build, so it finishes at once.
 */
class PostCallTask(
    private val activity: Activity,
    private val needToAddPicture: Boolean,
    private val attempt: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
