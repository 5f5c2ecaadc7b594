/*
 * Event carrying a thread id and a non-null new name String, both returned by getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadRenamed extends BaseEvent {

    private long threadId;
    private String name;

    public ThreadRenamed(long threadId, String name) {
        // Throws on a null name before either field is assigned; an empty name passes because only
        // null is rejected.
        Intrinsics.checkNotNullParameter(name, "name");
        this.threadId = threadId;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final long getThreadId() {
        return this.threadId;
    }
}
