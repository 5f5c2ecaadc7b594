/*
 * Handles the button clicks in the caller settings dialogs. Branch 0 closes the first dialog and
 * opens a confirmation dialog whose confirm and cancel buttons get new listeners with branches 2
 * and 3 for the same option. Branch 2 turns the option off, and branches 1 and 3 turn it back on.
 * Every branch closes its dialog.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import android.view.View;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.binding.CallerDialogBinding;

/**
 * Holds the option id and the dialog the click should act on.
 */
public final class CallerDialogClickListener implements View.OnClickListener {
    public final int switchId;
    public final CallerSettingActivity activity;
    /**
     * Option id passed to setOptionEnabled, carried from the first dialog to the confirmation
     * dialog.
     */
    public final int value;
    /**
     * Dialog that this click dismisses.
     */
    public final AlertDialog dialog;

    /**
     * switchId chooses the action: 0 asks for confirmation, 2 disables, and 1, 3 or any other
     * value re-enables.
     */
    public CallerDialogClickListener(CallerSettingActivity activity, int value, AlertDialog dialog, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        int i2 = this.value;
        AlertDialog appDialog = this.dialog;
        CallerSettingActivity callerSettingActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = CallerSettingActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                // The first dialog is closed before the confirmation dialog is built, so only one
                // is shown at a time.
                appDialog.dismiss();
                // Ask for confirmation before applying the change
                CallerDialogBinding binding = CallerDialogBinding.inflate(callerSettingActivity.getLayoutInflater());
                AlertDialog create = new AlertDialog.Builder(callerSettingActivity).setView(binding.getRoot()).create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                String string = callerSettingActivity.getResources().getString(R.string.callercad_confirmDialogTitle);
                binding.titleText.setText(string);
                String string2 = callerSettingActivity.getResources().getString(R.string.callercad_confirmDialogDescription);
                binding.descriptionText.setText(string2);
                // Confirm runs branch 2, which disables the option and closes the confirmation
                // dialog.
                binding.confirmButton.setOnClickListener(new CallerDialogClickListener(callerSettingActivity, i2, create, 2));
                // Cancel runs branch 3, which leaves the option enabled.
                binding.cancelButton.setOnClickListener(new CallerDialogClickListener(callerSettingActivity, i2, create, 3));
                create.show();
                return;
            case 1:
                int i4 = CallerSettingActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                // Branch 1 re-enables the option and dismisses its dialog, the same as the default
                // branch.
                callerSettingActivity.setOptionEnabled(i2, true);
                appDialog.dismiss();
                return;
            case 2:
                int i5 = CallerSettingActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                callerSettingActivity.setOptionEnabled(i2, false);
                appDialog.dismiss();
                return;
            default:
                int i6 = CallerSettingActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callerSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                callerSettingActivity.setOptionEnabled(i2, true);
                appDialog.dismiss();
                return;
        }
    }

    /**
     * Always builds a branch-0 listener, which opens the confirmation step.
     */
    public CallerDialogClickListener(AlertDialog appDialog, CallerSettingActivity callerSettingActivity, int i) {
        this.switchId = 0;
        this.dialog = appDialog;
        this.activity = callerSettingActivity;
        this.value = i;
    }
}
