/*
 * Provides two no-argument actions for the call-end screen. Branch 0 runs the optional destroy
 * callback, marks call status inactive and hidden, then finishes the activity. Any other branch
 * returns the result of showDivider.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.status.CallStatus;

/**
 * switchId 0 closes the screen; any other value shows the divider.
 */
public final class CallEndFinishAction implements Function0 {
    public final int switchId;
    public final CallEndActivity activity;

    public CallEndFinishAction(CallEndActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        CallEndActivity callEndActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CallEndActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callEndActivity, "this$0");
                // The destroy callback can be null, in which case the status is still cleared and
                // the activity still finishes.
                Function1 finishCallback = callEndActivity.getCallerDataHelper().getAllActivityDestroyCall();
                if (finishCallback != null) {
                    finishCallback.invoke(callEndActivity);
                }
                // Both flags are cleared before finish().
                CallStatus.setActive(false);
                CallStatus.setVisible(false);
                callEndActivity.finish();
                return Unit.INSTANCE;
            default:
                // The value from showDivider is returned unchanged to the caller.
                return CallEndActivity.showDivider(callEndActivity);
        }
    }
}
