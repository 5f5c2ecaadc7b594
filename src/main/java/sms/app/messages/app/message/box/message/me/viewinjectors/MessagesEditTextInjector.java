package sms.app.messages.app.message.box.message.me.viewinjectors;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;

/**
 * Generated member injector of the MessagesEditText custom view.
 */
public interface MessagesEditTextInjector {
    void injectMessagesEditText(MessagesEditText view);
}
