/*
 * Static helpers over b7. release and prepare have empty bodies, and createSession takes a looper,
 * an a7.a dispatcher and a format.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.os.Looper;

import com.applovin.impl.a7;
import com.applovin.impl.b7;
import com.applovin.impl.f9;

public abstract class MediaHelpers {
  public static void release(b7 target) {}

  public static b7.b createSession(
      b7 target, Looper looper, a7.a eventDispatcher, f9 format) {
    return ((b7.b) null).a;
  }

  public static void prepare(b7 target) {}
}
