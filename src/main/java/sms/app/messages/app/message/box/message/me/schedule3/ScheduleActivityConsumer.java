/*
 * Routes a value observed by ScheduleActivity to one of its handlers, with the index fixed at
 * construction choosing the handler and how the value is cast.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import java.util.List;

import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public final class ScheduleActivityConsumer implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final ScheduleActivity activity;

    public ScheduleActivityConsumer(ScheduleActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        ScheduleActivity activity = this.activity;
        // Index 0 takes a ScheduledMessage, 1 a List and 2 an Integer; a value of another type
        // raises ClassCastException.
        switch (index) {
            case 0:
                return ScheduleActivity.onScheduledMessage(activity, (sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage) o);
            case 1:
                return ScheduleActivity.onScheduledMessages(activity, (List)o);
            case 2:
                return ScheduleActivity.onIntChanged(activity, (Integer) o);
            // Any other index treats the value as an adapter position: with value 5, item 5 is
            // rebound with the ad_payload payload instead of being fully redrawn.
            default:
                int intValue = ((Integer)o).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = ScheduleActivity.getScheduleMessagesAdapter(activity);
                // An unset adapter throws an uninitialized-property error naming
                // scheduleMessagesAdapter.
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scheduleMessagesAdapter");
                    throw null;
                }
                adapter.notifyItemChanged(intValue, "ad_payload");
                return kotlin.Unit.INSTANCE;
        }
    }
}
