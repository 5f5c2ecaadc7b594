/*
 * Declares four injection entry points, one per screen type, so a component implementing it can be
 * asked to inject a given activity instance; the interface holds no state and sets no call order
 * itself.
 */
package sms.app.messages.app.message.box.message.me.activityinjector;

import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

/**
 * Generated member injector of the blocking, settings, swipe-settings and search screens.
 */
public interface ActivityInjector {
    void injectBlockingActivity(BlockingActivity activity);
    void injectSettingsActivity(SettingsActivity activity);
    void injectSwipeSettingsActivity(SwipeSettingsActivity activity);
    void injectSearchActivity(SearchActivity activity);
}
