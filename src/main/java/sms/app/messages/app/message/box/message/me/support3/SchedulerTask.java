/*
 * Runnable that carries a ConversationSummary and an integer type code, and when run passes that
 * summary to one of two static ConversationSummary operations.
 */
package sms.app.messages.app.message.box.message.me.support3;

public final class SchedulerTask implements Runnable {
    public final int taskType;
    public final ConversationSummary summary;

    public SchedulerTask(ConversationSummary conversationSummary, int i) {
        this.taskType = i;
        this.summary = conversationSummary;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        ConversationSummary conversationSummary = this.summary;
        // Type 0 calls refresh; every other value, negative ones included, calls invalidate, so an
        // unknown code never throws.
        switch (i) {
            case 0:
                ConversationSummary.refresh(conversationSummary);
                return;
            default:
                ConversationSummary.invalidate(conversationSummary);
                return;
        }
    }
}
