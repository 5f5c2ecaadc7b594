/*
 * Answers yes-or-no questions about what the app may do on the running device, asking the platform
 * at each call and caching nothing. Most methods compare one runtime permission with
 * PERMISSION_GRANTED. A few branch on the API level, and some only forward to another check, so
 * several names give the same answer. The only state is the Context passed in at construction.
 */
package sms.app.messages.app.message.box.message.me.permissions;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.platform.RoleHelper;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPermissions implements PermissionChecker {
    /**
     * Used for every permission, settings and system-service lookup, and never replaced after
     * construction.
     */
    private final Context context;

    public AndroidPermissions(Context context) {
        // A null context is rejected here with an exception, so no later check runs against null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean hasReadPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasCallCapability() {
        Context context = this.context;
        // The answer comes from the app's notification setting through NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public final boolean hasCallPhonePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean canDrawOverlays() {
        boolean canDraw = false;
        // Below API 23 this reports false even when overlay drawing is granted, so callers see no
        // overlay capability on older devices.
        if (Build.VERSION.SDK_INT >= 23) {
            canDraw = Settings.canDrawOverlays(this.context);
        }
        return canDraw;
    }

    public final boolean isDefaultSmsApp() {
        // From API 29 the SMS role decides, and a missing RoleManager counts as not default.
        // Earlier versions compare the package the platform reports as the default SMS app with
        // this app's own package name, and a null default package is treated as a mismatch.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = this.context.getSystemService(RoleManager.class);
            if (roleManager == null || !RoleHelper.isSmsRoleHeld(roleManager)) {
                return false;
            }
        } else if (!Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(this.context), this.context.getPackageName())) {
            return false;
        }
        return true;
    }

    public final boolean hasStoragePermissions() {
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must both be granted; if either is
        // missing the result is false.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public final boolean hasNotificationPermission() {
        // POST_NOTIFICATIONS exists only from API 33, so older devices always get true without a
        // check.
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public final boolean hasSendSmsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.SEND_SMS") == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasReadSmsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reading the SMS provider needs READ_SMS.
     */
    public final boolean hasSmsPermission() {
        return hasReadSmsPermission();
    }

    public final boolean hasReadContactsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasPhoneStatePermission() {
        // Gives the same answer as hasReadPhoneStatePermission, because READ_PHONE_STATE is the
        // only permission behind either name.
        return hasReadPhoneStatePermission();
    }

    public final boolean hasSmsPermissions() {
        // Forwards through hasSmsPermission, so this too comes down to the READ_SMS check.
        return hasSmsPermission();
    }
}
