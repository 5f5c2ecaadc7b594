package sms.app.messages.app.message.box.message.me.status;

/**
 * State of the after-call screen: whether a call flow is active and whether the screen is shown.
 * The after-call handlers clear both before they finish the screen.
 */
public final class CallStatus {
    /**
     * The flags are volatile, so a write on one thread is seen by the others. The two are set
     * separately, not together.
     */
    private static volatile boolean active;
    private static volatile boolean visible;

    private CallStatus() {
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setVisible(boolean value) {
        visible = value;
    }
}
