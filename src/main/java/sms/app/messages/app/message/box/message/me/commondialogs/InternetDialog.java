/*
 * Shows a no-internet prompt with Wi-Fi, mobile data and close controls. show() builds the dialog,
 * stores it, wires the controls and displays it. Clicks on the two network buttons go through
 * NetworkOptionClickListener to static helpers, which dismiss the stored dialog and then run the
 * callback for that option.
 */
package sms.app.messages.app.message.box.message.me.commondialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityActionRunner;
import sms.app.messages.app.message.box.message.me.listeners5.ButtonClickListener;

public final class InternetDialog {
    /**
     * The dialog from the latest show() call, which the static helpers and dismiss() close.
     */
    private AlertDialog dialog;

    /**
     * The dialog is closed before the callback runs. The callback still runs when the dialog is
     * already hidden or null.
     */
    public static void dismissAndRunWifi(InternetDialog internetDialog, Function0 onWifiClick) {
        Intrinsics.checkNotNullParameter(internetDialog, "this$0");
        Intrinsics.checkNotNullParameter(onWifiClick, "$onWifiClick");
        Dialog dialog = internetDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        onWifiClick.invoke();
    }

    public static void dismissAndRunMobileData(InternetDialog internetDialog, Function0 onMobileDataClick) {
        Intrinsics.checkNotNullParameter(internetDialog, "this$0");
        Intrinsics.checkNotNullParameter(onMobileDataClick, "$onMobileDataClick");
        Dialog dialog = internetDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        onMobileDataClick.invoke();
    }

    /**
     * Only closes a showing dialog and runs no callback.
     */
    public static void dismissDialog(InternetDialog internetDialog) {
        Intrinsics.checkNotNullParameter(internetDialog, "this$0");
        Dialog dialog = internetDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void show(Activity activity, HomeActivityActionRunner wifiCallback,
            HomeActivityActionRunner mobileDataCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        View view = activity.getLayoutInflater().inflate(R.layout.no_internet_dialog, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog create = builder.create();
        // Stored before the listeners are attached, because the click helpers find the dialog
        // through this field.
        this.dialog = create;
        View wifiButton = (AppCompatButton) view.findViewById(R.id.btn_wifi);
        View mobileDataButton = (AppCompatButton) view.findViewById(R.id.btn_mobile_data);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new ButtonClickListener(this,9));
        // Index 0 routes to the Wi-Fi helper and 1 to the mobile data helper.
        wifiButton.setOnClickListener(new NetworkOptionClickListener(this, wifiCallback,0));
        mobileDataButton.setOnClickListener(new NetworkOptionClickListener(this, mobileDataCallback,1));
        Dialog dialog = this.dialog;
        if(dialog != null) {
            dialog.show();
        }
    }

    public final void dismiss() {
        // Logs only whether a dialog reference exists, not whether it is showing.
        Log.i("Velmar", "dismiss: " + (this.dialog != null));
        Dialog dialog = this.dialog;
        if(dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
