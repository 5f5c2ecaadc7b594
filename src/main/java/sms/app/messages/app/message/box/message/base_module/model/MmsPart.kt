package sms.app.messages.app.message.box.message.base_module.model

import android.net.Uri
import androidx.annotation.Keep

/**
 * One part of an MMS (row of mms_part). [uri] points at the part in the MMS store.
 */
@Keep
data class MmsPart(
    var id: Long = 0L,
    var messageId: Long = 0L,
    var type: String = "",
    var seq: Int = -1,
    var name: String? = null,
    var text: String? = null,
    var data: String? = null
) {
    val uri: Uri
        get() = Uri.parse("content://mms/part/$id")

    /**
     * Exact, case-sensitive match; other image types, and "image/GIF", are false.
     */
    val isGif: Boolean
        get() = type == "image/gif"
}
