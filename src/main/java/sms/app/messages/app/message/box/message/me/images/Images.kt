package sms.app.messages.app.message.box.message.me.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Decodes the image at uri scaled down to fit maxWidth x maxHeight (aspect ratio kept) and
 * encodes it as JPEG at the given quality. An image that can't be read gives an empty array.
 */
fun compressImage(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int): ByteArray {
    // The first pass reads only the size, so no pixels are decoded.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    // When there is no stream or the image can't be decoded, no size is set, so the result is an
    // empty array.
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ByteArray(0)
    var sample = 1
    // Largest power of two that keeps both sides at least the target: 4000x3000 into 1000x1000
    // gives 2 (2000x1500), since 4 would leave 750. A limit of 0 or less counts as 1.
    while (bounds.outWidth / (sample * 2) >= maxWidth.coerceAtLeast(1) &&
        bounds.outHeight / (sample * 2) >= maxHeight.coerceAtLeast(1)
    ) {
        sample *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    var bitmap = context.contentResolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, options)
    } ?: return ByteArray(0)
    // Exact fit that never scales up: 2000x1500 into 1000x1000 gives min(1, 0.5, 0.667) = 0.5, so
    // 1000x750.
    val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
    if (scale < 1f) {
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
    val out = ByteArrayOutputStream()
    // quality must be 0..100, else compress throws.
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    return out.toByteArray()
}

/**
 * GIFs are sent as they are: there is no GIF encoder to re-encode the frames, so the size and
 * quality arguments are not applied. An unreadable uri gives an empty array.
 */
fun compressGif(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int): ByteArray {
    // The whole file is read into memory.
    return context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
}
