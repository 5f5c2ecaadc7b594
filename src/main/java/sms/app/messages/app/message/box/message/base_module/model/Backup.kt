package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.me.backup.BackupMessage

/**
 * The content of one backup file, written and read as JSON by Gson: how many messages were
 * backed up, the device they came from, and the messages themselves.
 */
@Keep
data class Backup(
    val messageCount: Int = 0,
    val uniqueDeviceId: String? = "",
    val messages: List<BackupMessage>? = listOf()
)
