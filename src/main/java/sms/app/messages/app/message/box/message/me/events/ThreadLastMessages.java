package sms.app.messages.app.message.box.message.me.events;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.util.Pair2;

/**
 * Event holding a list of Pair2 entries; the list reference is stored as given, not copied.
 */
public final class ThreadLastMessages extends BaseEvent {

    private ArrayList<Pair2> threadIdWithLastMessage;

    public ThreadLastMessages(ArrayList<Pair2> threadIdWithLastMessage) {
        this.threadIdWithLastMessage = threadIdWithLastMessage;
    }

    /**
     * Returns the same list instance, so changes by callers show through this event.
     */
    public final ArrayList<Pair2> getThreadIdWithLastMessage() {
        return this.threadIdWithLastMessage;
    }
}
