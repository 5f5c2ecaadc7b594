package sms.app.messages.app.message.box.message.me.viewinjectors;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

/**
 * Generated member injector of the MessagesTextView custom view.
 */
public interface MessagesTextViewInjector {
    void injectMessagesTextView(MessagesTextView view);
}
