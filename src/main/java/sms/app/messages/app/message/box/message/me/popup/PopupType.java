package sms.app.messages.app.message.box.message.me.popup;

/** Which call the overlay shows: a ringing call, an ongoing call, or one with a running timer. */
public enum PopupType {
    /**
     * Declaration order fixes each value's ordinal and the order of values().
     */
    INCOMING,
    ONGOING,
    TIMED,
    COUNTDOWN
}
