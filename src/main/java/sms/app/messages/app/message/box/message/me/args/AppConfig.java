package sms.app.messages.app.message.box.message.me.args;

/** Told of a push token that the device's push service gave (HmsTokenHandler for HMS). */
public interface AppConfig {
    /**
     * Receives the token string exactly as the push service gave it.
     */
    void onTokenReceived(String token);
}
