/*
 * Defers one identification to a worker: detectLanguageAsync builds it from the identifier it
 * read, the raw text and a flag, and runAsync later invokes call.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import java.util.concurrent.Callable;

import sms.app.messages.app.message.box.message.me.errors.CodedException;

public final class IdentifyTask implements Callable {
  public final LocalLanguageIdentifier delegate;
  public final OnDeviceLanguageIdentifier outer;
  public final boolean quantized;
  public final String s;

  public IdentifyTask(OnDeviceLanguageIdentifier onDeviceLanguageIdentifier,
      LocalLanguageIdentifier recognizer, String str, boolean z) {
    this.outer = onDeviceLanguageIdentifier;
    this.delegate = recognizer;
    this.s = str;
    this.quantized = z;
  }

  @Override
  public final Object call() throws CodedException {
    // A CodedException from identifyText propagates out of call to the task runner.
    return this.outer.identifyText(this.delegate, this.s, this.quantized);
  }
}
