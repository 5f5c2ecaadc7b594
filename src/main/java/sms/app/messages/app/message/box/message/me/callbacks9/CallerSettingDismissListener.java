/*
 * Re-enables the given caller option whenever the dialog it watches is dismissed, by any route.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import android.content.DialogInterface;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallerSettingDismissListener implements DialogInterface.OnDismissListener {
    public final CallerSettingActivity activity;
    public final int themeMode;

    public CallerSettingDismissListener(CallerSettingActivity callerSettingActivity, int i) {
        this.activity = callerSettingActivity;
        this.themeMode = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = CallerSettingActivity.INITIAL_STATE;
        CallerSettingActivity callerSettingActivity = this.activity;
        Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
        // setOptionEnabled is called with true on every dismissal.
        callerSettingActivity.setOptionEnabled(this.themeMode, true);
    }
}
