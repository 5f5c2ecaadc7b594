package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * A backup as listed on the backup screen: its path (a file path or a document URI), when it
 * was written, how many messages it holds and its size in bytes.
 */
@Keep
data class BackupFile(
    val path: String,
    val date: Long,
    val messages: Int,
    val size: Long
)
