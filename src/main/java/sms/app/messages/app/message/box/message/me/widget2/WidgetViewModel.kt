package sms.app.messages.app.message.box.message.me.widget2

import android.content.Context
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel
import sms.app.messages.app.message.box.message.me.widget.ConversationWidgetCollector

/**
 * The conversations widget's rows: [WidgetLoadCoroutine] and [WidgetRefreshCoroutine] fill [widgets]
 * through the collector of the conversations.
 */
class WidgetViewModel(val context: Context, val repository: ConversationWidgetCollector) {
    /**
     * Mutable and shared: WidgetViewsFactory reads its size and rows and clears it in onDestroy.
     */
    var widgets: ArrayList<WidgetModel> = ArrayList()
}
