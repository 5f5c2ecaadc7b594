/*
 * Base for ScheduleActivity that registers an ActivityCallback when its context becomes available
 * and performs dependency injection through the generated component.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public abstract class ScheduleActivityBase extends MessageBaseActivity {
    public ScheduleActivityBase() { addOnContextAvailableListener(new sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback(this, 16)); }

    /**
     * Guards inject so that repeated calls inject only once.
     */
    private boolean injected = false;

    // Injects the activity's dependencies through its component, only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts assume the generated component is an ActivityComponentImpl and this
            // instance is a ScheduleActivity; otherwise a ClassCastException is thrown here.
            ScheduleActivityComponent component = (ScheduleActivityComponent) generatedComponent();
            ScheduleActivity activity = (ScheduleActivity) this;
            sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl activityComponentImpl = (sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl) component;
            activityComponentImpl.injectScheduleActivity(activity);
        }
    }
}
