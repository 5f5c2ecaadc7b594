/*
 * Looks up the part and the message date from the gallery view model and picks a file name. The
 * result is then delivered on the main scope as a File. The part's own file name is kept only when
 * it ends with the extension for the part's MIME type. Otherwise a name is built from the MIME
 * top-level type and the date. The copy runs on Dispatchers.IO, and a failed copy is only printed.
 * The media scan and the callback run after the copy either way.
 */
package sms.app.messages.app.message.box.message.me.files

import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel

// Copies an MMS part into Downloads/messages/Media, adding " (n)" to the name while a file with it exists.
suspend fun saveMediaToDownloads(
    viewModel: GalleryViewModel,
    partId: Long,
    messageId: Long,
    onSaved: (Any?) -> Unit
) {
    val part = viewModel.getMediaPart(partId)
    val mediaDate = viewModel.getMediaDate(messageId)
    // `part!!` throws NullPointerException when no part matches partId.
    val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(part!!.type)
    val dir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
        "messages/Media"
    )
    dir.mkdirs()

    // Only the last path segment of the stored name is kept.
    val originalName = part.name?.let { File(it).name }
    val fileName = when {
        // A null extension from MimeTypeMap takes the generated-name branch, so "null" ends up in
        // the file name.
        originalName == null || fileExtension == null || !originalName.endsWith(fileExtension) -> {
            // With type image/jpeg and mediaDate D, this gives "image_D.jpg".
            part.type.split("/")[0] + "_" + mediaDate + "." + fileExtension
        }
        else -> originalName
    }

    var file: File
    var copyIndex = 0
    while (true) {
        // Attempt 0 uses the plain name. Later attempts replace ".ext" with " (n).ext", so
        // photo.jpg becomes "photo (1).jpg", then "photo (2).jpg". String.replace changes every
        // ".ext" occurrence in the name.
        val currentFile = File(
            dir,
            when (copyIndex) {
                0 -> fileName
                else -> fileName.replace(".$fileExtension", " ($copyIndex).$fileExtension")
            }
        )
        file = currentFile
        // Incremented before the existence check, so the next pass tries the next suffix.
        copyIndex++
        if (!currentFile.exists()) {
            try {
                withContext(Dispatchers.IO) {
                    viewModel.saveFileContent(file, part)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The scan is requested with no MIME types and no completion listener.
            MediaScannerConnection.scanFile(
                viewModel.getAppContext(),
                arrayOf(file.path),
                null,
                null
            )
            AppUtils2.getMainScope().launch {
                onSaved(file)
            }
            // The loop ends only here, once the first unused name has been written.
            return
        }
    }
}
