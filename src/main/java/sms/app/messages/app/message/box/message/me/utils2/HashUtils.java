/*
 * Computes the uppercase hexadecimal MD5 of a string's UTF-8 bytes with one shared MessageDigest,
 * guarded by a class lock because a MessageDigest instance is not safe for concurrent use.
 */
package sms.app.messages.app.message.box.message.me.utils2;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {

    private static final MessageDigest md5Digest;
    private static final char[] hexDigits = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    static {
        // If MD5 is unavailable the digest stays null, and md5Hex then returns an empty string for
        // every input.
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            //ignore
        }
        md5Digest = messageDigest;
    }

    public static String md5Hex(String src) {
        if ((md5Digest != null) && !TextUtils.isEmpty(src)) {
            byte[] digest = null;
            byte[] bytes = src.getBytes(Charset.forName("UTF-8"));
            synchronized (HashUtils.class) {
                // digest() hashes and resets in one call, so each call starts from a clean state
                // while the lock is held.
                digest = md5Digest.digest(bytes);
            }

            if ((digest != null) && (digest.length != 0)) {
                char[] result = new char[digest.length << 1];
                int index = 0;
                for (byte b : digest) {
                    // Each byte gives two characters, high nibble first: 0x3C becomes "3C", and -1
                    // becomes "FF" because the masks strip sign extension.
                    result[index++] = hexDigits[(b & 0xF0) >> 4];
                    result[index++] = hexDigits[b & 0xF];
                }
                return new String(result);
            }
            return null;
        }
        // Null or empty input returns an empty string rather than null.
        return "";
    }
}
