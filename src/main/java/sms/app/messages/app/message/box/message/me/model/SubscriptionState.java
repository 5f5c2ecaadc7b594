package sms.app.messages.app.message.box.message.me.model;

/**
 * A colour a caller reminder can be tagged with: its colour resource (read as color by the colour
 * row and as colorRes by the reminder page).
 */
public final class SubscriptionState {
    public final int color;
    public final int colorRes;

    /**
     * Both fields hold the same colour resource, whichever name a caller reads.
     */
    public SubscriptionState(int colorRes) {
        this.color = colorRes;
        this.colorRes = colorRes;
    }
}
