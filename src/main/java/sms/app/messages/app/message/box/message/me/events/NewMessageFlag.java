/*
 * Holds a thread id and a boolean flag given to the constructor; isFromNewMessage returns the
 * flag.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class NewMessageFlag extends BaseEvent {

    private long threadId;
    private final boolean isFromNewMessage;


    public NewMessageFlag(long threadId, boolean isFromNewMessage) {
        this.threadId = threadId;
        this.isFromNewMessage = isFromNewMessage;
    }

    public final boolean isFromNewMessage() {
        return this.isFromNewMessage;
    }
}
