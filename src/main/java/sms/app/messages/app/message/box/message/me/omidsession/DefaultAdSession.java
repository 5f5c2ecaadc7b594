package sms.app.messages.app.message.box.message.me.omidsession;

/**
 * A default implementation of AdSession.
 */
public final class DefaultAdSession extends AdSession {


  /**
   * Keeps the base no-op initWebView, so it has no WebView until setWebView is called.
   */
  public DefaultAdSession(String sessionId) {
    super(sessionId);
  }


}
