/*
 * Immutable event carrying one boolean flag, set once in the constructor and read back through
 * isBubbleDismiss.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class BubbleDismiss extends BaseEvent {
    private final boolean isBubbleDismiss;

    public BubbleDismiss(boolean isBubbleDismiss) {
        this.isBubbleDismiss = isBubbleDismiss;
    }

    public final boolean isBubbleDismiss() {
        return this.isBubbleDismiss;
    }
}
