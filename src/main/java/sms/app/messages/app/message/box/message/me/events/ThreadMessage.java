/*
 * Event carrying a thread id and a non-null String message, both returned by getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadMessage extends BaseEvent {

    private long threadId;
    private String message;

    public ThreadMessage(long threadId, String message) {
        // A null message throws through the Kotlin check, while an empty string is accepted
        // because only null is tested.
        Intrinsics.checkNotNullParameter(message, "message");
        this.threadId = threadId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
