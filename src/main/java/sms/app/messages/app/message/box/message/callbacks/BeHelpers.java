/*
 * Two static helpers over be that never read their argument: isReady yields true and getTrack
 * yields null, so callers must handle a null fo.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.be;
import com.applovin.impl.fo;

public abstract class BeHelpers {
  public static boolean isReady(be target) {
    return true;
  }

  public static fo getTrack(be target) {
    return null;
  }
}
