package sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel

import androidx.lifecycle.ViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete
import sms.app.messages.app.message.box.message.me.settingviewmodel.LoadListCoroutine
import sms.app.messages.app.message.box.message.me.widget.SmsRepository

/**
 * The settings screen's view model: counts the messages the auto-delete setting would remove.
 */
class SettingViewModel(private val repository: SmsRepository) : ViewModel() {

    /**
     * How many messages are older than [days] days (0 days means auto-delete is off): the
     * repository's per-thread counts of messages older than that, loaded by LoadListCoroutine.
     */
    suspend fun loadItems(days: Int): Int {
        if (days <= 0) return 0
        val result = Ref.ObjectRef<ArrayList<*>>()
        withContext(Dispatchers.IO, LoadListCoroutine(result, this, System.currentTimeMillis(), days * DAY_MILLIS, null)
                as suspend CoroutineScope.() -> Any?)
        return result.element?.sumOf { (it as MessageAutoDelete).count } ?: 0
    }

    /** The count [loadItems] gives; the settings screen warns before deleting when it is not 0. */
    suspend fun fetchValue(days: Int): Int = loadItems(days)

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        @JvmStatic
        fun getRepository(viewModel: SettingViewModel): SmsRepository = viewModel.repository
    }
}
