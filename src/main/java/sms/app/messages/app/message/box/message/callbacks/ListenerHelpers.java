/*
 * One static attach method whose empty body ignores the session, track and listener alike.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.a7;
import com.applovin.impl.be;

public abstract class ListenerHelpers {
  public static void attach(a7 session, int track, be.a listener) {}
}
