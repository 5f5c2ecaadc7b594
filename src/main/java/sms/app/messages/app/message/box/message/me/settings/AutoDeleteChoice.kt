package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

/**
 * The auto-delete age picked on the settings screen: when messages are older than it, the
 * warning dialog comes first (ViewModelSyncLambda); the age is then stored (SettingsValueCallback 1)
 * and the auto-delete job scheduled with the loading dialog (DeleteOldMessagesTask 1), or, for
 * "off", cancelled (DeleteOldMessagesTask 0).
 */
fun chooseAutoDelete(activity: SettingsActivity, days: Int) = AppUtils2.getMainScope().launch {
    // The steps run in order on the main scope, so the age is stored only after the warning step
    // returns.
    ViewModelSyncLambda(days, activity).invoke(this)
    SettingsValueCallback(activity, 1).invoke(days)
    // This suspends until the delete task resumes the continuation. A days value of 0 or less
    // means off, so mode 0 cancels the job.
    suspendCancellableCoroutine<Any?> {
        SettingsActivity.runDeleteOldMessages(activity, if (days > 0) 1 else 0, it)
    }
}
