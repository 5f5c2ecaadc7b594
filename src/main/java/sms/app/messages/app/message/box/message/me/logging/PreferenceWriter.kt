/*
 * Turns setting values into Base64 strings. saveTimestamp encrypts a Long with AES on the IO
 * dispatcher, under a key derived from the setting name.
 */
package sms.app.messages.app.message.box.message.me.logging

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.prefs.AppPreference

class PreferenceWriter(private val context: Context, private val appPreference: AppPreference) {
    /**
     * Returns the UTF-8 bytes of the value as single-line Base64, with no encryption.
     */
    private suspend fun writeSetting(newValue: String): String {
        return withContext(Dispatchers.IO) {
            Base64.encodeToString(newValue.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }
    }

    suspend fun saveTimestamp(setting: String, value: Long): String {
        return withContext(Dispatchers.IO) {
            // The number is encrypted as its decimal text, so 1500 becomes the four bytes of
            // "1500". The same setting name always yields the same key.
            aesEncrypt(value.toString(), setting)
        }
    }

    // The value encrypted with ApiConfig's transformation under a key made from the setting
    // (its SHA-256, first 16 bytes), as Base64; empty when the cipher cannot be made.
    private fun aesEncrypt(text: String, setting: String): String {
        return try {
            // Cutting the 32-byte SHA-256 digest to 16 bytes gives an AES-128 key.
            val keyBytes = MessageDigest.getInstance("SHA-256").digest(setting.toByteArray(Charsets.UTF_8)).copyOf(16)
            val cipher = Cipher.getInstance(ApiConfig.getTransformation())
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"))
            Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            ""
        }
    }
}
