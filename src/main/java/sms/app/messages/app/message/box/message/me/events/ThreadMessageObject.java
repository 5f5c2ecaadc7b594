/*
 * Event pairing a long thread id with a Message model object, both returned by getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.base_module.model.Message;

public final class ThreadMessageObject extends BaseEvent {

    private long threadId;
    private Message message;

    /**
     * message is not null-checked, so getMessage returns whatever was passed here, including null.
     */
    public ThreadMessageObject(long threadId, Message message) {
        this.threadId = threadId;
        this.message = message;
    }


    public final Message getMessage() {
        return this.message;
    }

    public final long getThreadId() {
        return this.threadId;
    }
}
