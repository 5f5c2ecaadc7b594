package sms.app.messages.app.message.box.message.me.settings

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

/**
 * Suspends until the user answers the dialog; yes resumes with Unit, while cancel or dismiss
 * cancels the caller, so nothing after the warning runs.
 */
suspend fun AutoDeleteWarningCoroutine(
    activity: SettingsActivity,
    days: Int
) = suspendCancellableCoroutine<Unit> { continuation ->
        AlertDialogBuilder(activity).showDialog(
            activity,
            activity.getString(R.string.settings_auto_delete_warning),
            activity.resources.getString(R.string.settings_auto_delete_warning_message, days),
            activity.getString(R.string.button_yes),
            activity.getString(R.string.button_cancel),
            { continuation.resume(value = Unit) },
            { continuation.cancel() },
            { continuation.cancel() }
        )
    }
