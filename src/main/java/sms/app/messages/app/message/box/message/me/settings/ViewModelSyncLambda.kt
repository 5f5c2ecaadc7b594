/*
 * Returns at once when value is 0. Otherwise it asks the settings view model for a value, and if
 * that value is nonzero it switches to the main thread and builds an AutoDeleteWarningCoroutine
 * from the activity and the fetched number.
 */
package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

class ViewModelSyncLambda(
    private val value: Int,
    private val activity: SettingsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (value == 0) return

        val viewModel = activity.settingViewModel

        val isShowDialog = viewModel.fetchValue(value)
        if (isShowDialog == 0) return

        // Continue on the main thread with the fetched value
        withContext(
            Dispatchers.Main
        ) { AutoDeleteWarningCoroutine(activity, isShowDialog) }
    }
}
