/*
 * Loads the widget list on the IO dispatcher into viewModel.widgets and logs its size as a
 * "widget_applied__prem_user" event. When the ads-free setting is off, it sets an empty list and
 * skips both loading and logging.
 */
package sms.app.messages.app.message.box.message.me.widget2

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils

suspend fun WidgetLoadCoroutine(viewModel: WidgetViewModel) {
    // Users without the ad-free setting get an empty widget list
    if (!AppSettings(viewModel.context).isAdsFree()) {
        viewModel.widgets = ArrayList()
        return
    }
    // Fetch widget data
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.loadWidgets()
    } as ArrayList<WidgetModel>

    viewModel.widgets = result
    val bundle = Bundle()
    // The count comes from the list just assigned, so 3 loaded widgets log widget=3.
    bundle.putInt("widget", viewModel.widgets.size)
    AppUtils.logFirebaseEvent(bundle, "widget_applied__prem_user")
}
