/*
 * Keeps a LoggerConfig alongside an event logger that the constructor obtains from a static
 * factory call given the name "common", both fixed for the object's lifetime.
 */
package sms.app.messages.app.message.box.message.me.logging;

import com.google.android.gms.internal.mlkit_common.zzmq;
import com.google.android.gms.internal.mlkit_common.zznb;

import sms.app.messages.app.message.box.message.me.tasks.LoggerConfig;

public final class CommonLogger {
  private final zzmq logger;
  private final LoggerConfig config;

  public CommonLogger(LoggerConfig config) {
    zzmq eventLogger =
            zznb.zzb(
                    "common");

    this.config = config;
    logger = eventLogger;
  }
}
