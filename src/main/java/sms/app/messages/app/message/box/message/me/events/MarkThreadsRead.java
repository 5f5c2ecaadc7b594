/*
 * Event carrying a list of thread ids and a read flag.
 */
package sms.app.messages.app.message.box.message.me.events;

import java.util.ArrayList;

public final class MarkThreadsRead extends BaseEvent {
    private ArrayList<Long> threadIds;
    private boolean isRead;

    public MarkThreadsRead(ArrayList<Long> threadIds) {
        this.threadIds = threadIds;
        // No constructor parameter sets the flag and nothing else in the class writes it, so
        // isRead returns true for every instance.
        this.isRead = true;
    }

    public final ArrayList<Long> getThreadIds() {
        return this.threadIds;
    }

    public final boolean isRead() {
        return this.isRead;
    }
}
