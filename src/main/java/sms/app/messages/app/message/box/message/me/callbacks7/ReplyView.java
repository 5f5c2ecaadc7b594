package sms.app.messages.app.message.box.message.me.callbacks7;

import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Generated member injector of the quick-reply screen.
 */
public interface ReplyView {
    /**
     * Fills the activity's injected fields; this must run before those fields are read.
     */
    void injectMessagesReplyActivity(MessagesReplyActivity activity);
}
