/*
 * A session publisher that keeps the base default start and the empty WebView setup.
 */
package sms.app.messages.app.message.box.message.me.adsession.web;

public final class NativeAdSession extends SessionStatePublisher {

    public NativeAdSession(String sessionId) {
        super(sessionId);
    }
}
