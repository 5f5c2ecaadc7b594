package sms.app.messages.app.message.box.message.me.baseinjector;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;

/**
 * Generated member injector of the screens' base activity.
 */
public interface MessageBaseInjector {
    /**
     * Fills the activity's injected fields from the activity component.
     */
    void injectMessageBaseActivity(MessageBaseActivity activity);
}
