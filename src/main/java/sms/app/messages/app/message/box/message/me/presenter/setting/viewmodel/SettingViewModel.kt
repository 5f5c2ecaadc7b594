package sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.widget.SmsRepository

/**
 * The settings screen's view model: counts the messages the auto-delete setting would remove.
 */
class SettingViewModel(private val repository: SmsRepository) : ViewModel() {

    /** The messages dated from [start] to [end] (milliseconds). */
    fun loadList(start: Long, end: Long): ArrayList<Message> {
        val list = ArrayList<Message>()
        for (message in repository.getAllMessages()) {
            if (message is Message && message.date in start..end) {
                list.add(message)
            }
        }
        return list
    }

    /** How many messages are older than [days] days; 0 days means auto-delete is off. */
    suspend fun loadItems(days: Int): Int {
        if (days <= 0) return 0
        val end = System.currentTimeMillis() - days * DAY_MILLIS
        return withContext(Dispatchers.IO) { loadList(0L, end).size }
    }

    /** The count [loadItems] gives; the settings screen warns before deleting when it is not 0. */
    suspend fun fetchValue(days: Int): Int = loadItems(days)

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        @JvmStatic
        fun getRepository(viewModel: SettingViewModel): SmsRepository = viewModel.repository
    }
}
