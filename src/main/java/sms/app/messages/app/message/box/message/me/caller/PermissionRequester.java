/*
 * Runs a runtime-permission flow for a fixed list of permissions and one request code.
 * showRationale shows a DialogHelper dialog when any listed permission is not granted, with an
 * ActionInvoker built from this requester as its OK action. requestPermissionsOrOpenSettings
 * either asks again for the whole list or, when the system reports no rationale is due, sends the
 * user to this app's details page in system settings.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;

public final class PermissionRequester {
   private final Activity activity;
   private final List<String> list;
   private final int code;

   public PermissionRequester(Activity activity, List permissions, int code) {
      this.activity = activity;
      this.list = permissions;
      this.code = code;
   }

   /**
    * Finds the first permission still denied. If none is denied, permission is left as the
    * empty string. If the system wants a rationale, every listed permission is requested again;
    * otherwise app settings opens.
    */
   public static Unit requestPermissionsOrOpenSettings(PermissionRequester requester) {
      // Look for the first permission that is still denied
      Iterator<String> iterator = requester.list.iterator();
      String permission;
      // The loop stops at the first permission whose check equals PERMISSION_DENIED. For example,
      // with [A, B], A granted and B denied, it ends with permission = B.
      do {
         if (!iterator.hasNext()) {
            permission = "";
            break;
         }
         permission = iterator.next();
      } while (ContextCompat.checkSelfPermission(requester.activity, permission) != PackageManager.PERMISSION_DENIED);

      if (ActivityCompat.shouldShowRequestPermissionRationale(requester.activity, permission)) {
         String[] permissions = requester.list.toArray(new String[0]);
         // The whole list is requested, not just the denied permission, and the answer reaches the
         // activity's onRequestPermissionsResult under requester.code.
         ActivityCompat.requestPermissions(requester.activity, permissions, requester.code);
      } else {
         requester.openAppSettings();
      }

      return Unit.INSTANCE;
   }

   public final void showRationale(String msg) {
      // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when all are
      // granted. For example, three permissions with one denied sum to -1 and the dialog appears.
      // An empty list sums to 0 and shows nothing.
      int result = 0;
      for (String permission : this.list) {
         result += ContextCompat.checkSelfPermission(this.activity, permission);
      }

      if (result != 0) {
         // msg must be non-null; an empty msg is replaced by the default description string.
         if (msg.length() == 0) {
            msg = this.activity.getResources().getString(R.string.caller_permission_dialog_description);
         }

         DialogHelper helper = new DialogHelper(this.activity);
         Activity activity = this.activity;
         String title = activity.getResources().getString(R.string.caller_permission_dialog_title);
         String okText = this.activity.getResources().getString(R.string.caller_ok);
         String cancelText = this.activity.getResources().getString(R.string.caller_button_cancel);
         DialogHelper.showDialog(helper, activity, title, msg, okText, cancelText, new ActionInvoker(this, 1));
      }
   }

   public final void openAppSettings() {
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.addCategory("android.intent.category.DEFAULT");
      intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
      // The settings screen opens
      // in its own task and is kept out of the back stack and recents.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
      this.activity.startActivity(intent);
   }
}
