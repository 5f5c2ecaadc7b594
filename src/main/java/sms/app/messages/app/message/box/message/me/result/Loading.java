/*
 * Singleton Result marking a request that is still in progress.
 */
package sms.app.messages.app.message.box.message.me.result;

public final class Loading extends Result {
  public static final Loading INSTANCE = new Loading();
}
