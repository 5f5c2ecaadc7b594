/*
 * Asks the user to grant a list of runtime permissions whenever any of them is missing.
 * checkAndShowDialog adds up the grant states and, if any permission is denied, shows a confirm
 * dialog; two AdLoaderSupplier objects with codes 0 and 1 are passed as its callbacks. The static
 * handlers behave according to isRequiredCallback. When it is true, requestOrOpenSettings only
 * runs onSuccess and invokeCancelCallback runs onCancel. When it is false, the success path asks
 * for the permissions again or opens the app's settings page, and cancel does nothing.
 */
package sms.app.messages.app.message.box.message.adupdates;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;


public final class PermissionRequester {
    private final Activity activity;
    private final List<String> list;
    /**
     * This is the request code passed to requestPermissions, so the activity's result handler can
     * match the answer to this request.
     */
    private final int code;
    /**
     * Chooses between handing control to the callbacks (true) and having this class request
     * permissions or open settings itself (false).
     */
    private final boolean isRequiredCallback;
    /**
     * Both callbacks may be null; a null callback is skipped rather than invoked.
     */
    private final Function0<Unit> onSuccess;
    private final Function0<Unit> onCancel;

    public PermissionRequester(Activity activity, List list, int code, boolean isRequiredCallback, Function0 onSuccess,
            Function0 onCancel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.list = list;
        this.code = code;
        this.isRequiredCallback = isRequiredCallback;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
    }

    /**
     * The message is always "", so the default description is used; bit 1 forces the
     * standard description over the alternative one.
     */
    public static void checkAndShowDialogDefault(PermissionRequester permissionRequester, boolean useAlternativeDescription, int defaultsMask) {
        // Mask 1 always gives the standard description. Mask 0 uses the flag as passed, so (true,
        // 0) picks the alternative text.
        permissionRequester.checkAndShowDialog("", (defaultsMask & 1) != 0 ? false : useAlternativeDescription);
    }

    public static Unit invokeCancelCallback(PermissionRequester permissionRequester) {
        Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        // onCancel runs only in callback mode; otherwise cancelling has no effect here.
        if (permissionRequester.isRequiredCallback) {
            Function0<Unit> onCancel = permissionRequester.onCancel;
            if (onCancel != null) {
                onCancel.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit requestOrOpenSettings(PermissionRequester permissionRequester) {
        Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        if (!permissionRequester.isRequiredCallback) {
            Iterator<String> it = permissionRequester.list.iterator();
            // first denied permission, or "" when none is denied
            String deniedPermission;
            while (true) {
                if (!it.hasNext()) {
                    // When every permission is granted, the empty string is what gets checked for
                    // a rationale.
                    deniedPermission = "";
                    break;
                }
                deniedPermission = it.next();
                // The loop stops at the first denied entry.
                if (ContextCompat.checkSelfPermission(permissionRequester.activity, deniedPermission) == PackageManager.PERMISSION_DENIED) {
                    break;
                }
            }
            // If a rationale should be shown for the first denied permission, a request is
            // made; otherwise settings opens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(permissionRequester.activity, deniedPermission)) {
                // The whole list is requested again, not only the denied permission, and it is
                // tagged with the stored request code.
                ActivityCompat.requestPermissions(permissionRequester.activity, (String[]) ((Collection) permissionRequester.list).toArray(new String[0]), permissionRequester.code);
            } else {
                permissionRequester.openAppSettings();
            }
        } else {
            // In callback mode the permissions are not checked here; the caller's onSuccess
            // decides what to do next.
            Function0<Unit> onSuccess = permissionRequester.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the system page for this app's details, so the user can grant permissions there by
     * hand.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The "package:" URI tells the settings screen which app to show, here the activity's own
        // package.
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        // NEW_TASK starts the settings page in its own task. NO_HISTORY drops it once the user
        // leaves, and EXCLUDE_FROM_RECENTS keeps it out of the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.activity.startActivity(intent);
    }

    public final void checkAndShowDialog(String permission, boolean useAlternativeDescription) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Iterator<String> it = this.list.iterator();
        // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is 0 only when
        // all are granted. For example, two denied permissions give -2. An empty list gives 0, and
        // no dialog is shown.
        int status = 0;
        while (it.hasNext()) {
            status += ContextCompat.checkSelfPermission(this.activity, it.next());
        }
        if (status != 0) {
            // A non-empty message is shown unchanged. An empty one is replaced by one of two
            // string resources, chosen by the flag.
            if (permission.length() <= 0) {
                if (useAlternativeDescription) {
                    permission = this.activity.getResources().getString(R.string.permission_dialog_description1);
                } else {
                    permission = this.activity.getResources().getString(R.string.permission_dialog_description);
                }
                Intrinsics.checkNotNull(permission);
            }
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
            Activity activity = this.activity;
            String title = activity.getResources().getString(R.string.permission_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String okText = this.activity.getResources().getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
            String cancelText = this.activity.getResources().getString(R.string.button_cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
            // The dialog's title and button labels come from resources. The two AdLoaderSupplier
            // objects, codes 0 and 1, are passed as its callbacks, and the last callback argument
            // is null.
            AlertDialogBuilder.showConfirmDialog$default(alertDialogBuilder, activity, title, permission, okText, cancelText, new AdLoaderSupplier(this, 0), new AdLoaderSupplier(this, 1), null, 768);
        }
    }
}
