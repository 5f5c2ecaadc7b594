package sms.app.messages.app.message.box.message.me.actions;

import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;

/**
 * Holds the id of the conversation that is open on screen (null when none), so incoming messages
 * for it are marked seen and not notified.
 */
public final class ActiveThreadHolder implements MessageErrorType {
    private Long activeThreadId;

    public final Long getActiveThreadId() {
        return this.activeThreadId;
    }

    /**
     * Same value as getActiveThreadId.
     */
    public final Long currentThreadId() {
        return this.activeThreadId;
    }

    public final void setActiveThread(Long threadId) {
        // Pass null when the conversation leaves the screen. Otherwise its incoming messages stay
        // marked seen and are not notified.
        this.activeThreadId = threadId;
    }
}
