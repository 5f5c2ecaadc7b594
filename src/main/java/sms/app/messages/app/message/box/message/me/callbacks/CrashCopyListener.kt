/*
 * Handles a dialog button click on the crash screen by copying the crash text to the clipboard
 * under a localized label. It then shows a toast to confirm the copy.
 */
package sms.app.messages.app.message.box.message.me.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.utils.ToastUtils

class CrashCopyListener(
    val activity: DefaultErrorActivity,
    val crashText: String
) : DialogInterface.OnClickListener {

    /**
     * Both arguments are ignored, so any button wired to this listener copies.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        val ctx = activity
        val cm = ctx.getSystemService("clipboard") as ClipboardManager
        val clip = ClipData.newPlainText(
            ctx.getString(R.string.error_act_error_details_clipboard_label),
            crashText
        )
        // Replaces whatever clip was on the clipboard before.
        cm.setPrimaryClip(clip)
        val msg = ctx.resources.getString(R.string.error_act_error_details_copied)
        ToastUtils.showToast(ctx, msg)
    }
}
