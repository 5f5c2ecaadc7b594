package sms.app.messages.app.message.box.message.me.events;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Event holding a list of Pair entries; the list reference is stored as given, not copied.
 */
public final class ThreadLastMessages extends BaseEvent {

    private ArrayList<Pair> threadIdWithLastMessage;

    public ThreadLastMessages(ArrayList<Pair> threadIdWithLastMessage) {
        this.threadIdWithLastMessage = threadIdWithLastMessage;
    }

    /**
     * Returns the same list instance, so changes by callers show through this event.
     */
    public final ArrayList<Pair> getThreadIdWithLastMessage() {
        return this.threadIdWithLastMessage;
    }
}
