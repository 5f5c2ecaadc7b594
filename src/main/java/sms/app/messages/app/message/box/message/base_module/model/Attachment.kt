/*
 * Models attachments; Image accepts a plain uri or a content URI from the keyboard.
 */
package sms.app.messages.app.message.box.message.base_module.model

import android.content.Context
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Something attached to a message being written.
 */
sealed class Attachment {

    data class Image(
        val uri: Uri? = null,
        val inputContent: InputContentInfoCompat? = null
    ) : Attachment() {
        fun isGif(context: Context): Boolean {
            // uri takes priority over inputContent. With neither, the result is false without
            // querying the resolver.
            val target = uri ?: inputContent?.contentUri ?: return false
            return context.contentResolver.getType(target) == "image/gif"
        }
    }
}
