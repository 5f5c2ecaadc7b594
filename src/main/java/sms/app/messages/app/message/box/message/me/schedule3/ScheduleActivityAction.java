/*
 * Supplies one of ScheduleActivity's values or closes the activity, with the index fixed at
 * construction selecting the branch on every invoke.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public final class ScheduleActivityAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ScheduleActivity activity;

    public ScheduleActivityAction(ScheduleActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ScheduleActivity activity = this.activity;
        // An index of 0 or 1 returns the activity's first or second provided value. Any other
        // index, such as 2, finishes the activity and returns Unit.
        switch (index) {
            case 0:
                return ScheduleActivity.provideFirstValue(activity);
            case 1:
                return ScheduleActivity.provideSecondValue(activity);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
