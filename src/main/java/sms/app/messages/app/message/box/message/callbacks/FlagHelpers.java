/*
 * Single static setter over b8 whose body is empty, so neither argument has any effect.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.b8;

public abstract class FlagHelpers {
  public static void setFlag(b8 target, boolean flag) {}
}
