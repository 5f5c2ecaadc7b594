/*
 * Static helpers over bf.b whose results never depend on the argument. bindListener does nothing,
 * and getPayload and getFormat both return null, so callers must handle null.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.bf;
import com.applovin.impl.f9;
import com.applovin.impl.vd;

public abstract class BfHelpers {
  public static void bindListener(
      bf.b target, vd.b listener) {}

  public static byte[] getPayload(bf.b target) {
    return null;
  }

  public static f9 getFormat(bf.b target) {
    return null;
  }
}
