/*
 * Event wrapping one long thread id, set by the constructor and returned by getThreadId.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class ThreadSelect extends BaseEvent {
    private long threadId;

    public ThreadSelect(long threadId) {
        this.threadId = threadId;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
