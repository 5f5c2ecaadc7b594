/*
 * Produces OnDeviceLanguageIdentifier instances that all share one LocalLanguageIdentifier and one
 * ExecutorProvider, with a logger chosen once from the identifier's quantized flag.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlt;

import sms.app.messages.app.message.box.message.me.languageidapi.IdentifierOptions;
import sms.app.messages.app.message.box.message.me.tasks3.ExecutorProvider;

public final class LanguageIdentifierFactory {
  private final LocalLanguageIdentifier identifier;
  private final ExecutorProvider executorProvider;
  private final zzli logger;

  public LanguageIdentifierFactory(LocalLanguageIdentifier identifier, ExecutorProvider executorProvider) {
    this.identifier = identifier;
    this.executorProvider = executorProvider;
    String str;
    // The library name for logging is fixed at construction by the flag.
    if (identifier.isQuantized()) {
      str = "language-id";
    } else {
      str = "play-services-mlkit-language-id";
    }
    this.logger = zzlt.zzb(str);
  }

  public final OnDeviceLanguageIdentifier create(IdentifierOptions options) {
    // The shared identifier keeps the options from the latest create call; they take effect only
    // when ensureLoaded next builds a recognizer, and an already loaded one keeps its earlier
    // options.
    identifier.setOptions(options);

    return OnDeviceLanguageIdentifier.create(options, identifier, logger, executorProvider);
  }
}
