/*
 * Loads widget rows for every conversation concurrently. It starts one async WidgetDataLoader per
 * conversation, then awaits the jobs in list order, so the results keep getConversations' order.
 */
package sms.app.messages.app.message.box.message.me.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel

class ConversationWidgetCollector(private val repository: SmsRepository) {

    /**
     * An exception from any loader is rethrown by its await.
     */
    suspend fun collect(scope: CoroutineScope): List<WidgetModel> {
        return repository.db.getConversations()
            .map { scope.async { WidgetDataLoader(it).invoke() } }
            .map { it.await() }
    }

    /** The widget rows of every listed conversation (the widget view model's load). */
    suspend fun loadWidgets(): List<WidgetModel> = coroutineScope { collect(this) }
}
