package sms.app.messages.app.message.box.message.me.logging

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.prefs.AppPreference

/**
 * Both writes run on the IO dispatcher, so callers may suspend from the main thread.
 */
class PreferenceWriter(private val context: Context, private val appPreference: AppPreference) {
    private suspend fun writeSetting(newValue: String): Any {
        return withContext(Dispatchers.IO) {
            EncodeBase64Coroutine(newValue)
        }
    }

    /**
     * Runs the value and setting name through AesEncryptor off the main thread.
     */
    suspend fun saveTimestamp(setting: String, value: Long): Any {
        return withContext(Dispatchers.IO) {
            AesEncryptor(value, setting)
        }
    }
}
