/*
 * Shows an alert with the given message. Its positive button opens this app's system details page,
 * where the permission can be turned on by hand. Its Cancel button runs onDenied and may close the
 * activity.
 */
package sms.app.messages.app.message.box.message.me.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import sms.app.messages.app.message.box.message.me.R

/**
 * Explains a refused permission ([permissions], asked with [requestCode]) and offers the app's
 * system settings, where it can still be given.
 */
class ManagePermissions(
    private val activity: Activity,
    private val permissions: List<String>,
    private val requestCode: Int,
    private val finishOnCancel: Boolean,
    private val onGranted: (() -> Unit)?,
    private val onDenied: (() -> Unit)?,
) {
    fun showPermissionDialog(message: String, cancelable: Boolean) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.permission_settings) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                onDenied?.invoke()
                // onDenied runs before finish. On a cancelable dialog, a back press or outside tap
                // runs neither of them.
                if (finishOnCancel) activity.finish()
            }
            .show()
    }
}
