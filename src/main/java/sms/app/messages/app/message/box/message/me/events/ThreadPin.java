/*
 * Event created with a single long thread id, held in a final field.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class ThreadPin extends BaseEvent {
    private final long threadId;

    public ThreadPin(long threadId) {
        this.threadId = threadId;
    }
}
