/*
 * Immutable event holding one long thread id, fixed at construction and read through getThreadId.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class ThreadDelete extends BaseEvent {

    private final long threadId;

    public ThreadDelete(long threadId) {
        this.threadId = threadId;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
