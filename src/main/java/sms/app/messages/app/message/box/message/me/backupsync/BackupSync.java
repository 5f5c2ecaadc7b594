package sms.app.messages.app.message.box.message.me.backupsync;

import android.content.Context;

import java.security.spec.KeySpec;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Shares the user's message backup with a feedback report: the backup file is encrypted into the
 * app's UserEncBackups folder (callbacks4.LambdaDispatcher case 13) and "is_feedback_given" is set.
 */
public final class BackupSync {
    private final Context context;
    private final SmsRepository conversationRepository;
    private final AppUpdateRequestBuilder backupRepository;
    private final AppPreference preferences;

    public BackupSync(Context context, SmsRepository conversationRepository, AppUpdateRequestBuilder backupRepository, AppPreference preferences) {
        // Kotlin's non-null checks: a null context or preferences throws here. The two
        // repositories may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.backupRepository = backupRepository;
        this.preferences = preferences;
    }

    /**
     * Static accessors, so lambdas outside the class can read the private fields.
     */
    public static final Context getContext(BackupSync backupSync) {
        return backupSync.context;
    }

    public static final AppPreference getPreferences(BackupSync backupSync) {
        return backupSync.preferences;
    }

    /**
     * The AES key of the encrypted copy, derived from the two secrets (password and salt) with
     * PBKDF2 (HMAC-SHA256, 65536 rounds, 256 bits).
     */
    public static final SecretKeySpec buildKey(String password, String salt) throws Exception {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(salt, "salt");
        // The salt is the UTF-8 bytes of its string. The same password and salt always give the
        // same key, so the copy can only be decrypted by deriving it again.
        KeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes("UTF-8"), 65536, 256);
        // 256 bits gives a 32-byte key, the size for AES-256.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
