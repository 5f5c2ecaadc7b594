package sms.app.messages.app.message.box.message.me.callback3;

/**
 * Told when the user presses (true) or releases (false) a slide of the paywall slider, so the
 * host can stop and restart the automatic paging.
 */
public interface BillingCallback {
    /**
     * A false call is the only signal to resume, so paging stays stopped until it arrives.
     */
    void onValueChanged(boolean pressed);
}
