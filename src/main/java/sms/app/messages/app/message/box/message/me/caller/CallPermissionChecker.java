/*
 * Answers whether the CALL_PHONE runtime permission is currently granted, using the activity
 * handed to the constructor as the context for the check.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.content.Context;
import android.content.pm.PackageManager;

import com.example.demoapp.caller.activity.CallEndActivity;

import androidx.core.content.ContextCompat;

/**
 * Reports whether CALL_PHONE has been granted.
 */
public final class CallPermissionChecker {
   private final Context context;

   public CallPermissionChecker(CallEndActivity context) {
      this.context = context;
   }

   public final boolean hasCallPermission() {
      // The permission is checked anew on every call, so a grant or revoke in settings shows up on
      // the next check.
      return ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
   }
}
