/*
 * Starts a backup of the selected items from the backup screen, or tells the user there is nothing
 * to back up. With a non-empty selection on Android 13 or later, it logs an analytics event and
 * asks the activity's view model to create the backup straight away. On older versions it first
 * checks storage permissions: when they are missing it requests them with code 500 and returns,
 * and it creates the backup only when they are already granted. A null or empty selection logs a
 * failure event and shows an alert instead.
 */
package sms.app.messages.app.message.box.message.me.backup3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder
import androidx.core.app.ActivityCompat
import sms.app.messages.app.message.box.message.me.logging.AppSettings
import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity

suspend fun startBackup(
    selectedItems: List<*>?,
    activity: BackupActivity
) {
    if (!selectedItems.isNullOrEmpty()) {
        // From Android 13 (TIRAMISU) onward the storage permission check is skipped, so both
        // branches that reach createBackup log the same event first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppUtils.logFirebaseEvent(
                null,
                "bckup_rest_backup"
            )
            activity.backupViewModel()
                .createBackup()
        } else {
            if (!activity.permissionManager.hasStoragePermissions()) {
                // Ads-free users skip this step. For the others, with a validated network, the ad
                // module is told not to show an open ad over the system permission dialog about to
                // appear.
                if (!AppSettings(activity).isAdsFree) {
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
                    }
                }
                // This path does not start a backup; only the permission request goes out, and
                // request code 500 identifies its result.
                BackupActivity.requiredPermissions(activity).toList().let {
                    ActivityCompat.requestPermissions(
                        activity,
                        it.toTypedArray(), 500
                    )
                }
            } else {
                AppUtils.logFirebaseEvent(
                    null,
                    "bckup_rest_backup"
                )
                activity.backupViewModel()
                    .createBackup()
            }
        }
    } else {
        AppUtils.logFirebaseEvent(
            null,
            "bckup_rest_backup_fail"
        )
        // The dialog has one OK button; the second button label is empty and no listener is
        // passed.
        AlertDialogBuilder(activity).showDialog(
            activity,
            activity.resources.getString(R.string.backup_title),
            activity.resources.getString(R.string.no_messages),
            activity.resources.getString(R.string.ok), "",
            null
        )
    }
}
