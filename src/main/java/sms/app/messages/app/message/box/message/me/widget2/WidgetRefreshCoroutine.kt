/*
 * Reloads widgets on the IO dispatcher and assigns them after resuming, without the ads-free check
 * or event logging. The cast throws ClassCastException if loadWidgets returns another list type.
 */
package sms.app.messages.app.message.box.message.me.widget2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel

suspend fun WidgetRefreshCoroutine(viewModel: WidgetViewModel) {

    // Fetch widget data
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.loadWidgets()
    } as ArrayList<WidgetModel>
    viewModel.widgets = result
}
