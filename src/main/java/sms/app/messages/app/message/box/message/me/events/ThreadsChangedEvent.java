package sms.app.messages.app.message.box.message.me.events;

import java.util.List;

/**
 * Tells the screens that the threads with these ids changed (posted after a thread's read state
 * is set).
 */
public final class ThreadsChangedEvent extends BaseEvent {
    /**
     * Kept as passed, without a copy, so later changes to the caller's list show through here.
     */
    private final List<Long> threadIds;

    public ThreadsChangedEvent(List<Long> threadIds) {
        this.threadIds = threadIds;
    }

    public final List<Long> getThreadIds() {
        return this.threadIds;
    }
}
