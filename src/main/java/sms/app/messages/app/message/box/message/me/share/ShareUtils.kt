/*
 * Builds one send intent and wraps it in the system chooser.
 */
package sms.app.messages.app.message.box.message.me.share

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ShareUtils {
    /** Shares the text, with the images when there are any, through the system chooser. */
    @JvmStatic
    fun shareContent(activity: Activity, text: String, uris: List<Uri>) {
        // With an empty list this is a plain text send. Otherwise the URIs are copied into an
        // ArrayList as the stream extra, and the receiving app gets read access to them.
        val intent = if (uris.isEmpty()) {
            Intent(Intent.ACTION_SEND).setType("text/plain")
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // A null title lets the chooser use the system default.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
