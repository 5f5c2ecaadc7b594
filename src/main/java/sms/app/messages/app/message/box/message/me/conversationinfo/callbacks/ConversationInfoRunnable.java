/*
 * Wraps one of two activity refresh methods as a Runnable, chosen by the stored index.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ConversationInfoRunnable implements Runnable {

    public final int caseIndex;

    public final ConversationInfoActivity activity;

    public ConversationInfoRunnable(ConversationInfoActivity conversationInfoActivity, int i) {
        this.caseIndex = i;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final void run() {
        // 0 refreshes the conversation; any other value, such as 1, refreshes the ads. Both calls
        // run on whatever thread executes run.
        switch (this.caseIndex) {
            case 0:
                ConversationInfoActivity.refreshConversation(this.activity);
                return;
            default:
                ConversationInfoActivity.refreshAds(this.activity);
                return;
        }
    }
}
