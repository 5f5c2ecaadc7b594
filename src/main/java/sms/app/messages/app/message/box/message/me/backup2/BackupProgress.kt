package sms.app.messages.app.message.box.message.me.backup2

/**
 * The state of a backup or restore, posted to the progress LiveData of BackupManager.
 */
sealed class BackupProgress(val running: Boolean = false, val isIndeterminate: Boolean = true)

/** Nothing is running. */
class IdleProgress : BackupProgress()

/** A backup file is being read and parsed. The int is the default-argument mask of the call. */
class ProgressUpdate(running: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) : BackupProgress(running)

/** The collected messages are being written to the backup file. The int is the default-argument mask. */
class BackupState(running: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) : BackupProgress(running)

/** [progress] of [max] messages are done. */
class Progress(val max: Int, val progress: Int) : BackupProgress(true, false)

/** The conversations are being synced after a backup or restore. */
class LoadingState : BackupProgress(true)

/** The backup or restore has finished. */
class CompletedState : BackupProgress(true, false)
