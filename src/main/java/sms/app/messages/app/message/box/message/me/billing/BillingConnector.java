package sms.app.messages.app.message.box.message.me.billing;

/**
 * The paywall's billing connection as the setup listener sees it: it is told when the setup
 * attempt has ended, whatever its outcome.
 */
public interface BillingConnector {
    void onComplete();
}
