package sms.app.messages.app.message.box.message.me.events;

/** The messages of a conversation changed; [refresh] asks the screen to scroll to the latest. */
public final class MessagesChangedEvent extends BaseEvent {
    /**
     * True asks the screen to scroll to the newest message after it updates.
     */
    private final boolean refresh;

    public MessagesChangedEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public final boolean getRefresh() {
        return refresh;
    }
}
