/*
 * Click handlers that take the clicked View, chosen by a stored index. Index 0 logs a
 * schedule-send event and opens the schedule-send UI, and any other index forwards the view to
 * onViewClick and returns its result.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ScheduleSendAction implements Function1 {
    public final int index;
    public final ComposeActivity activity;

    public ScheduleSendAction(ComposeActivity composeActivity, int i) {
        this.index = i;
        this.activity = composeActivity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.index;
        ComposeActivity composeActivity = this.activity;
        // The cast happens before the switch, so a non-View argument throws ClassCastException for
        // every index.
        View it = (View) obj;
        switch (i) {
            case 0:
                int i2 = ComposeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // Throws if the view is null. The default branch does not make this check.
                Intrinsics.checkNotNullParameter(it, "it");
                // The event is logged before the schedule UI is shown, so it is recorded even if
                // showing the UI then throws.
                AppUtils.logEvent(null, "compose_schedule_send");
                composeActivity.showScheduleSend();
                return kotlin.Unit.INSTANCE;
            default:
                return ComposeActivity.onViewClick(composeActivity, it);
        }
    }
}
