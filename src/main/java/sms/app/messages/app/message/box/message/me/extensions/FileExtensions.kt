package sms.app.messages.app.message.box.message.me.extensions

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * A local file path for a picked content URI: file URIs give their path, other URIs are copied
 * into the app's cache folder first. Null when the content cannot be read.
 */
fun getFilePath(context: Context, uri: Uri?): String? {
    if (uri == null) return null
    if (uri.scheme == "file") return uri.path
    // The time stamp and the URI hash keep names apart, so two picks in the same millisecond get
    // different files unless their hashes match.
    val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + "_" + uri.hashCode())
    return try {
        // A provider that gives no stream yields null, the same as a read failure.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // Both streams are closed even when the copy throws.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        file.absolutePath
    } catch (e: IOException) {
        null
    }
}
