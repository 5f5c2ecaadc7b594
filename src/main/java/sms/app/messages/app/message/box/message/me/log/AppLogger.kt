/*
 * Writes log lines to logcat at debug, info or error level. A null tag is logged under
 * "AppLogger", and the single-argument logError always uses that tag.
 */
package sms.app.messages.app.message.box.message.me.log

import android.util.Log

/**
 * Debug/info/error log lines of the billing and push code, written to logcat.
 */
object AppLogger {
    private const val DEFAULT_TAG = "AppLogger"

    @JvmStatic
    fun logDebug(tag: String?, message: String) {
        Log.d(tag ?: DEFAULT_TAG, message)
    }

    @JvmStatic
    fun logInfo(tag: String?, message: String) {
        Log.i(tag ?: DEFAULT_TAG, message)
    }

    @JvmStatic
    fun logError(tag: String?, message: String) {
        Log.e(tag ?: DEFAULT_TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(DEFAULT_TAG, message)
    }
}
