/*
 * Rebuilds the activity's compressed-path list from its selected image paths, then runs the given
 * callback. Empty paths are skipped. Files of 1 MB or more are compressed with Compressor, and the
 * new file's path is stored. Smaller files, and any whose compression throws, keep their original
 * path.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen

import java.io.File
import id.zelory.compressor.Compressor
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity

suspend fun compressAttachments(activity: FeedBackActivity, afterCompressionPerformed: () -> Unit) {
    // Cleared first, so calling this again does not add duplicate paths.
    FeedBackActivity.compressedImagePaths(activity).clear()
    FeedBackActivity.selectedImagePaths(activity).forEachIndexed { index, it ->
        if (it.isNotEmpty()) {
            val imageFile = File(it)
            // Integer division truncates: 1,572,864 bytes gives 1536 KB and then 1 MB, so the file
            // is compressed, while 1,048,575 bytes gives 0 and the file is kept as is.
            val originalSize = imageFile.length() / 1024 / 1024
            if (originalSize >= 1) {
                try {
                    val compressed = Compressor.compress(activity, imageFile)
                    FeedBackActivity.compressedImagePaths(activity).add(compressed.absolutePath)
                } catch (ex: Exception) {
                    FeedBackActivity.compressedImagePaths(activity).add(it)
                }
            } else {
                FeedBackActivity.compressedImagePaths(activity).add(it)
            }
        }
    }
    afterCompressionPerformed()
}
