/*
 * Event pairing a long thread id with a non-null list of content ids, both exposed through
 * getters.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadContentIds extends BaseEvent {

    private long threadId;
    private final List<Long> contentIds;

    public ThreadContentIds(long threadId, List<Long> contentIds) {
        // A null contentIds list throws here, before any field is assigned. An empty list is
        // allowed.
        Intrinsics.checkNotNullParameter(contentIds, "contentIds");
        this.threadId = threadId;
        this.contentIds = contentIds;
    }

    public final List<Long> getContentIds() {
        return this.contentIds;
    }

    public final long getThreadId() {
        return this.threadId;
    }

}
