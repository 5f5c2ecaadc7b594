/*
 * Handles clicks on the caller settings screen, chosen by an action number fixed when the listener
 * is built. Kind 0 updates a selection. Kinds 1 to 4 each map to a call-type preference: if that
 * option is already on, which is also the default, the click is passed to the activity's
 * enabled-option handler; otherwise the option is switched on and its switch is checked. Kind 5
 * flips the reminder-notification preference together with its switch. Kind 6 starts a theme-mode
 * coroutine, and any other number goes to the activity's general setting handler.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import android.view.View;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CallerSettingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 1 to 4 are also passed on as the option number.
     */
    public final int actionId;
    public final CallerSettingActivity settingsActivity;

    /**
     * The activity comes first and the action number second, unlike CategoryClickListener.
     */
    public CallerSettingClickListener(CallerSettingActivity settingsActivity, int actionId) {
        this.actionId = actionId;
        this.settingsActivity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        CallerSettingActivity settingsActivity = this.settingsActivity;
        switch (i) {
            case 0:
                // static read that makes sure the activity class is initialized
                int i2 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.updateSelection(0, true);
                return;
            case 1:
                int i3 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // A missing key reads as true, so a first click on an option that was never set
                // goes to the enabled-option handler.
                if (settingsActivity.getCallerPreference().getBoolean("isMissCall", true)) {
                    settingsActivity.onEnabledOptionClick(1);
                    return;
                } else {
                    // The preference is written before the switch is checked, so a listener on the
                    // switch would read the new value.
                    settingsActivity.getCallerPreference().putBoolean("isMissCall", true);
                    settingsActivity.getBinding().missCallSwitch.setChecked(true);
                    return;
                }
            case 2:
                int i4 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.getCallerPreference().getBoolean("isCompletedCall", true)) {
                    settingsActivity.onEnabledOptionClick(2);
                    return;
                } else {
                    settingsActivity.getCallerPreference().putBoolean("isCompletedCall", true);
                    settingsActivity.getBinding().completedCallSwitch.setChecked(true);
                    return;
                }
            case 3:
                int i5 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.getCallerPreference().getBoolean("isNoAnswerCall", true)) {
                    settingsActivity.onEnabledOptionClick(3);
                    return;
                } else {
                    settingsActivity.getCallerPreference().putBoolean("isNoAnswerCall", true);
                    settingsActivity.getBinding().noAnswerCallSwitch.setChecked(true);
                    return;
                }
            case 4:
                int i6 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.getCallerPreference().getBoolean("isUnKnownCall", true)) {
                    settingsActivity.onEnabledOptionClick(4);
                    return;
                } else {
                    settingsActivity.getCallerPreference().putBoolean("isUnKnownCall", true);
                    settingsActivity.getBinding().unknownCallSwitch.setChecked(true);
                    return;
                }
            case 5:
                int i7 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Unlike kinds 1 to 4, this kind toggles in both directions, writing the
                // preference and the switch to the same value.
                if (settingsActivity.getCallerPreference().getBoolean("isNotificationForReminder", true)) {
                    settingsActivity.getCallerPreference().putBoolean("isNotificationForReminder", false);
                    settingsActivity.getBinding().reminderNotificationSwitch.setChecked(false);
                    return;
                } else {
                    settingsActivity.getCallerPreference().putBoolean("isNotificationForReminder", true);
                    settingsActivity.getBinding().reminderNotificationSwitch.setChecked(true);
                    return;
                }
            case 6:
                int i8 = CallerSettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The coroutine is launched on a scope from ViewUtils, not one tied to the
                // activity's lifecycle, with an empty context and default start.
                BuildersKt.launch(ViewUtils.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeCoroutine(settingsActivity, null));
                return;
            default:
                // Every action number not matched above, including negative values, ends up here.
                CallerSettingActivity.onSettingClick(settingsActivity);
                return;
        }
    }
}
