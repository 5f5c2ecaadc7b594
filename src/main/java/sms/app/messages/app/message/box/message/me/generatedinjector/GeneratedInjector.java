/*
 * Declares one injection method for each of three screens: schedule, starred and default SIM. Each
 * method takes an activity instance and fills in its injected members.
 */
package sms.app.messages.app.message.box.message.me.generatedinjector;

import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

/**
 * Generated member injector of the schedule, starred and default-SIM screens.
 */
public interface GeneratedInjector {
    void injectScheduleActivity(ScheduleActivity activity);
    void injectStarredActivity(StarredActivity activity);
    void injectDefaultSimActivity(DefaultSimActivity activity);
}
