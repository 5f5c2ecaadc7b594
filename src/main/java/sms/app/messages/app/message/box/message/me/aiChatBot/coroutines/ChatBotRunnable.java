/*
 * Calls one of two static helpers on AiChatBotActivity, chosen by an index fixed at construction.
 * Index 0 picks the first helper, and any other value picks the second.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;

public final class ChatBotRunnable implements Runnable {
    public final int caseIndex;
    public final AiChatBotActivity activity;

    public ChatBotRunnable(AiChatBotActivity aiChatBotActivity, int i) {
        this.caseIndex = i;
        this.activity = aiChatBotActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AiChatBotActivity.clearQueryDismiss$lambda$18(this.activity);
                return;
            default:
                AiChatBotActivity.setupClickListeners$lambda$15(this.activity);
                return;
        }
    }
}
