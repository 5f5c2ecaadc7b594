package sms.app.messages.app.message.box.message.me.omidsession;

/**
 * AdState represents the current state of an ad session.
 */
public enum AdState {
    /**
     * The state after a reset.
     */
    AD_STATE_IDLE,
    /**
     * State reported when the creative is visible.
     */
    AD_STATE_VISIBLE,
    /**
     * State reported when the creative is not visible.
     */
    AD_STATE_NOTVISIBLE
}
