/*
 * Handles results from activities that the bubble screen launched, with the handling picked by the
 * id fixed at construction. Id 0 reacts to the exact-alarm permission: on Android 12 and later it
 * starts a connectivity check on the application scope, and if the AlarmManager now allows exact
 * alarms it calls the activity's scheduleMessage. Any other id passes the ActivityResult to the
 * activity's general result handler.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import sms.app.messages.app.message.box.message.me.ads4.ConnectivityCheckFunction;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

// Activity result handler whose action is chosen by the id given at construction.
public final class ExactAlarmResultCallback implements ActivityResultCallback {
    public final int id;
    public final MessagesBubbleActivity activity;

    public ExactAlarmResultCallback(MessagesBubbleActivity messagesBubbleActivity, int i) {
        this.id = i;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.id;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // The cast happens before the switch, so an argument that is not an ActivityResult fails
        // for every id.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // Id 0 never reads the result's content; only the permission state matters, so a
                // cancelled result still goes on to the check.
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                // Exact alarm permission only exists from Android 12 (API 31) on
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(messagesBubbleActivity, AlarmManager.class);
                    // This runs before the permission check, so the connectivity task starts
                    // whether or not scheduling follows.
                    ViewInflater.launchTask(new ConnectivityCheckFunction(messagesBubbleActivity, true, 0), null, AppUtils2.getAppScope(), null, 3);
                    // A missing AlarmManager service or a permission that is still denied ends the
                    // branch quietly, with nothing scheduled.
                    if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                        return;
                    }
                    messagesBubbleActivity.scheduleMessage();
                    return;
                }
                // Below API 31, id 0 does nothing.
                return;
            default:
                MessagesBubbleActivity.handleActivityResult(messagesBubbleActivity, activityResult);
                return;
        }
    }
}
