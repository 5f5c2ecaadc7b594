/*
 * Serves as the callback for several of ComposeActivity's activity-result launchers, with
 * caseIndex choosing which one. Case 0 handles the return from the exact-alarm permission flow
 * itself. Cases 1 to 5 and the default each forward the result to a matching static handler on the
 * activity.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeResultCallback implements ActivityResultCallback {
    public final ComposeActivity activity;
    /**
     * Numbered from 0, and any value above 5 falls to the seventh handler.
     */
    public final int caseIndex;

    public ComposeResultCallback(ComposeActivity composeActivity, int i) {
        this.caseIndex = i;
        this.activity = composeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.caseIndex;
        ComposeActivity composeActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        // The index selects which of the activity's result launchers this callback serves
        switch (i) {
            case 0:
                int i2 = ComposeActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                // The exact-alarm check exists only on API 31 and later, so older devices return
                // without doing anything.
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = (AlarmManager) ContextCompat.getSystemService(composeActivity, AlarmManager.class);
                    // A missing AlarmManager counts as no permission.
                    boolean canScheduleExactAlarms = alarmManager != null ? alarmManager.canScheduleExactAlarms() : false;
                    // The result's contents are ignored, and only the current permission state
                    // decides whether the grant handler runs.
                    if (canScheduleExactAlarms) {
                        composeActivity.onExactAlarmPermissionGranted();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ComposeActivity.onSecondLauncherResult(composeActivity, activityResult);
                return;
            case 2:
                ComposeActivity.onThirdLauncherResult(composeActivity, activityResult);
                return;
            case 3:
                ComposeActivity.onFourthLauncherResult(composeActivity, activityResult);
                return;
            case 4:
                ComposeActivity.onFifthLauncherResult(composeActivity, activityResult);
                return;
            case 5:
                ComposeActivity.onSixthLauncherResult(composeActivity, activityResult);
                return;
            default:
                ComposeActivity.onSeventhLauncherResult(composeActivity, activityResult);
                return;
        }
    }
}
