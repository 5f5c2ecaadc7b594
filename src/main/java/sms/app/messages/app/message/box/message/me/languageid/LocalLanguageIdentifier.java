/*
 * Wraps a native recognizer as a ManagedResource. ensureLoaded builds and loads it lazily from the
 * stored options, identifyLanguage returns the first known language tag it reports, and release
 * closes it. The options are read only when the recognizer is created, so setOptions must come
 * before the first load. ensureLoaded and release both check that they run on the task queue's
 * thread.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.bundled.NativeDelegateCreator;
import sms.app.messages.app.message.box.message.me.bundled.NativeRecognizerImpl;
import sms.app.messages.app.message.box.message.me.errors.CodedException;
import sms.app.messages.app.message.box.message.me.languageidapi.IdentifierOptions;
import sms.app.messages.app.message.box.message.me.tasks3.ManagedResource;

public final class LocalLanguageIdentifier extends ManagedResource {
  private IdentifierOptions options;
  private final boolean quantized;
  @Nullable
  private NativeRecognizer recognizer;
  private final LanguageDelegate delegate;
  private final Context context;

  public LocalLanguageIdentifier(Context context, LanguageDelegate languageDelegate) {
    this.context = context;
    this.delegate = languageDelegate;
    languageDelegate.getClass();
    // The flag is fixed false by this constructor; isQuantized reports it to the factory and to
    // OnDeviceLanguageIdentifier.
    this.quantized = false;
  }

  @Override
  public final void release() {
    // Nulling the closed recognizer lets a later ensureLoaded build a fresh one.
    taskQueue.checkCurrentThread();
    if (this.recognizer != null) {
      ((NativeRecognizerImpl) this.recognizer).close();
      this.recognizer = null;
    }
  }

  public final void setOptions(IdentifierOptions options) {
    this.options = options;
  }

  public final boolean isQuantized() {
    return this.quantized;
  }

  public final String identifyLanguage(String str, float threshold) throws CodedException {
    // Loads on first use, so ensureLoaded's thread check also applies to the first identification.
    if (this.recognizer == null) {
      ensureLoaded();
    }
    // Empty text returns "und" after loading, without asking the recognizer.
    if (str.isEmpty()) {
      return "und";
    }

    Iterator iterator = ((NativeRecognizerImpl) Preconditions.checkNotNull(this.recognizer))
        .identifyLanguages(str, threshold).iterator();

    // First identified language that is not "unknown"
    String str2 = "";
    while (iterator.hasNext()) {
      IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) iterator.next();
      if (!"unknown".equals(identifiedLanguage.getLanguageTag())) {
        str2 = identifiedLanguage.getLanguageTag();
        break;
      }
    }

    // Example: results [unknown, fr] yield "fr"; only unknown or no results leave str2 empty and
    // yield "und".
    if (str2.isEmpty()) {
      return "und";
    } else {
      // Map the legacy Hebrew code to the current one
      return "iw".equals(str2) ? "he" : str2;
    }
  }

  @Override
  public final void ensureLoaded() throws CodedException {
    taskQueue.checkCurrentThread();
    if (this.recognizer == null) {
      ((NativeDelegateCreator) delegate).getClass();
      // The options are read only at this point, when the recognizer is built.
      NativeRecognizerImpl created = new NativeRecognizerImpl(context, options);
      recognizer = created;
      created.load();
    }
  }
}
