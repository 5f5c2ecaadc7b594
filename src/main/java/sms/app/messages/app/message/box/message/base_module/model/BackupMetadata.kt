package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * The part of a backup file that the backup list shows: only the message count is read, so the
 * messages themselves are skipped when a file is listed.
 */
@Keep
data class BackupMetadata(
    val messageCount: Int = 0
)
