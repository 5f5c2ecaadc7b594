/*
 * Serializes the backup messages to JSON and writes them to a timestamped file in the backup
 * directory, reporting progress through the manager's LiveData. run must be called on the main
 * thread, because it sets LiveData values directly and builds a Handler on the current Looper. The
 * new file is stored in the shared backupState reference. backupFinishState is shared with the
 * BackupRunnable instances posted after one second and after five seconds.
 */
package sms.app.messages.app.message.box.message.me.backup2

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.facebook.login.StringHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import sms.app.messages.app.message.box.message.base_module.model.Backup
import sms.app.messages.app.message.box.message.base_module.utils.GsonExtensionsKt
import sms.app.messages.app.message.box.message.me.backup.BackupMessage
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.runnables.BackupRunnable
import kotlin.jvm.internal.Ref

class BackupTask(
    val backupMsg: List<BackupMessage>,
    val viewModel: BackupManager,
    val textMessages: List<*>,
    val backupState: Ref.ObjectRef<File?>,
    val backupFinishState: Ref.BooleanRef,
) {
    @SuppressLint("HardwareIds")
    suspend fun run() {
        // A Progress is posted for each message index, with textMessages.size as the total; for
        // three messages the indices 0, 1 and 2 are set in turn.
        for (i in backupMsg.indices) {
            val progress = Progress(textMessages.size, i)
            viewModel.backupProgressLiveData.value = progress
        }
        viewModel.backupProgressLiveData.value = BackupState(true, 2)
        val androidId = Settings.Secure.getString(
            viewModel.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val backup = Backup(
            textMessages.size, androidId ?: "", backupMsg
        )

        val json = GsonExtensionsKt.getGson().toJson(backup)
        // These bytes are the JSON text in the platform default charset, and they are appended to
        // the file as they are.
        val gzipped = json.toByteArray()
        try {
            val backupDir = File(BackupManager.getBackupDirectory())
            backupDir.mkdirs()
            // The name carries a 14-digit local time down to the second, so two runs in the same
            // second append to the same file.
            val date = SimpleDateFormat(
                "yyyyMMddHHmmss",
                Locale.getDefault()
            ).format(System.currentTimeMillis())
            backupState.element =
                File(backupDir, "backup-$date.json")
            viewModel.stopHandler = Handler(Looper.myLooper()!!)
            viewModel.stopHandler?.postDelayed(
                BackupRunnable(
                    viewModel, 4, backupState.element?.path, backupFinishState
                ),
                1000L
            )
            // If the finish flag is already set, run returns here: nothing is written, and neither
            // LoadingState nor the five-second runnable is posted.
            if (backupFinishState.element) return
            withContext(Dispatchers.IO) {
                backupState.element?.let { file ->
                    file.appendBytes(gzipped)
                }
            }
        } catch (e: Exception) {
            // A failure while creating the directory or writing the file is logged, and run still
            // goes on to post LoadingState and the finish runnable.
            AppUtils.logFirebaseEvent(null, "bckup_rest_backup_fail")
            StringHelpers.log("performBackup: ", e.message, "MessageAppLog")
        }
        viewModel.backupProgressLiveData.value = LoadingState()
        // This handler uses the main looper, while the earlier stop handler uses the caller's
        // looper.
        viewModel.finishHandler = Handler(Looper.getMainLooper())

        val handler = viewModel.finishHandler
        handler?.postDelayed(
            BackupRunnable(
                viewModel, 5, backupFinishState, handler
            ), 5000L
        )
    }
}
