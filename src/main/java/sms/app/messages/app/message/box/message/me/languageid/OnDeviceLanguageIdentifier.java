/*
 * Client-facing language identifier. create builds an instance, logs a create event and acquires
 * the shared LocalLanguageIdentifier. detectLanguageAsync queues an IdentifyTask on that
 * identifier; the task's identifyText trims the text, runs identification and logs timing and
 * outcome. close drops the reference, cancels pending work, releases the identifier and logs a
 * close event. The AtomicReference doubles as the closed flag: once it holds null,
 * detectLanguageAsync fails its state check.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_language_id_common.zzhm;
import com.google.android.gms.internal.mlkit_language_id_common.zzhs;
import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzhw;
import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zziv;
import com.google.android.gms.internal.mlkit_language_id_common.zziy;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.android.gms.internal.mlkit_language_id_common.zzjd;
import com.google.android.gms.internal.mlkit_language_id_common.zzla;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlk;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import sms.app.messages.app.message.box.message.me.errors.CodedException;
import sms.app.messages.app.message.box.message.me.languageidapi.ActivityStateHolder;
import sms.app.messages.app.message.box.message.me.languageidapi.IdentifierOptions;
import sms.app.messages.app.message.box.message.me.tasks3.ExecutorProvider;
import sms.app.messages.app.message.box.message.me.sdkinternal.MlKitContextProvider;
import sms.app.messages.app.message.box.message.me.sdkinternal.OptionalFeatures;

public final class OnDeviceLanguageIdentifier implements ActivityStateHolder {
  private final Executor executor;
  private final zzli logger;
  private final IdentifierOptions options;
  /**
   * One token is shared by every task from this instance, so a single cancel in close signals all
   * of them.
   */
  private final CancellationTokenSource cancellationSource = new CancellationTokenSource();
  /**
   * Holds the LocalLanguageIdentifier until close swaps in null.
   */
  private final AtomicReference delegateRef;
  private final zzlk metricLogger;
  private final zzhw modelType;

  public OnDeviceLanguageIdentifier(IdentifierOptions identifierOptions,
      LocalLanguageIdentifier localLanguageIdentifier, zzli logger, Executor executor) {
    this.options = identifierOptions;
    this.logger = logger;
    this.executor = executor;
    this.delegateRef = new AtomicReference(localLanguageIdentifier);
    // Model type follows the identifier's flag and later selects the metric id and the optional
    // features.
    this.modelType = localLanguageIdentifier.isQuantized() ? zzhw.TYPE_THICK : zzhw.TYPE_THIN;
    this.metricLogger = zzlk.zza(MlKitContextProvider.getInstance().getApplicationContext());
  }

  /**
   * A null threshold is logged as -1.0; for example, 0.7f is logged as 0.7.
   */
  public static final zzhu buildConfidence(Float f) {
    zzhs confidence = new zzhs();
    confidence.zza(f != null ? f.floatValue() : -1.0f);
    return confidence.zzb();
  }

  public static OnDeviceLanguageIdentifier create(IdentifierOptions identifierOptions,
      LocalLanguageIdentifier localLanguageIdentifier, zzli logger,
      ExecutorProvider executorProvider) {
    // The executor is resolved from the options through ExecutorProvider.
    OnDeviceLanguageIdentifier onDeviceLanguageIdentifier = new OnDeviceLanguageIdentifier(
        identifierOptions, localLanguageIdentifier, logger, executorProvider
        .resolveExecutor(identifierOptions.getExecutor()));
    zzli logger2 = onDeviceLanguageIdentifier.logger;
    zzhz logEvent = new zzhz();
    logEvent.zzc(onDeviceLanguageIdentifier.modelType);
    zziu details = new zziu();
    details.zzf(buildConfidence(onDeviceLanguageIdentifier.options.getConfidenceThreshold()));
    logEvent.zze(details.zzi());
    logger2.zzc(zzll.zzg(logEvent, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
    ((LocalLanguageIdentifier) onDeviceLanguageIdentifier.delegateRef.get()).acquire();
    return onDeviceLanguageIdentifier;
  }

  public final Task detectLanguageAsync(String str) {
    // Null text fails with NullPointerException before the closed check.
    Preconditions.checkNotNull(str, "Text can not be null");
    LocalLanguageIdentifier localLanguageIdentifier = (LocalLanguageIdentifier) delegateRef.get();
    Preconditions.checkState(localLanguageIdentifier != null,
        "LanguageIdentification has been closed");
    // The flag is true when the identifier was not busy at submission time.
    boolean z = !localLanguageIdentifier.isBusy();
    // The task captures the identifier read above rather than reading delegateRef again.
    return localLanguageIdentifier.runAsync(this.executor, new IdentifyTask(this, localLanguageIdentifier, str, z), this.cancellationSource.getToken());
  }

  public final String identifyText(LocalLanguageIdentifier delegate, String s,
      boolean quantized) throws CodedException {
    // With a null threshold, 0.5 is passed to the recognizer, while the logged confidence shows
    // -1.0.
    Float confidenceThreshold = this.options.getConfidenceThreshold();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Example: a 350-character text is cut to its first 200 characters; a 50-character text passes
    // whole.
    try {
      // Only the first 200 characters are used for identification
      String identifyLanguage = delegate.identifyLanguage(
          s.substring(0, Math.min(s.length(), 200)),
          confidenceThreshold != null ? confidenceThreshold.floatValue() : 0.5f);
      // Success logs NO_ERROR together with the returned tag, including "und".
      zziy result = new zziy();
      zziv language = new zziv();
      language.zzb(identifyLanguage);
      result.zzb(language.zzc());
      zzja resultData = result.zzc();
      logDetectionMetrics(elapsedRealtime, zzhx.NO_ERROR, resultData, quantized);
      return identifyLanguage;
    } catch (RuntimeException e) {
      logDetectionMetrics(elapsedRealtime, zzhx.UNKNOWN_ERROR, null, quantized);
      throw e;
    }
  }

  /**
   * j is a start time from elapsedRealtime, so the duration is measured on the same clock. The
   * metric's start is wall-clock now minus the duration: now 10000 and duration 40 give 9960.
   */
  public final void logDetectionMetrics(long j, zzhx errorCode, zzja resultData,
      boolean z) {
    long elapsedRealtime = SystemClock.elapsedRealtime() - j;
    DetectionEvent detectionEvent = new DetectionEvent(this, elapsedRealtime,
        z, errorCode, resultData);
    this.logger.zze(detectionEvent, zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT);
    long currentTimeMillis = System.currentTimeMillis();
    // The numeric id depends only on the model type.
    this.metricLogger.zzc(this.modelType == zzhw.TYPE_THICK ? 24603 : 24602, errorCode.zza(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
  }

  /**
   * Also runs on ON_DESTROY when this object is registered as a lifecycle observer.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void close() {
    // getAndSet lets only the first close do the work; later calls see null and do nothing.
    LocalLanguageIdentifier localLanguageIdentifier = (LocalLanguageIdentifier) this.delegateRef.getAndSet(null);
    if (localLanguageIdentifier != null) {
      // Pending tasks are signalled through the shared token before the identifier is handed to
      // releaseWith on this instance's executor.
      this.cancellationSource.cancel();
      localLanguageIdentifier.releaseWith(this.executor);
      zzli closeLogger = this.logger;
      zzhz logEvent = new zzhz();
      logEvent.zzc(this.modelType);
      zziu details = new zziu();
      details.zzf(buildConfidence(this.options.getConfidenceThreshold()));
      logEvent.zze(details.zzi());
      closeLogger.zzc(zzll.zzg(logEvent, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CLOSE);
    }
  }

  // Builds the log event describing a single detection call.
  public final zzla buildDetectionLogEvent(long elapsedMillis, zzhx errorCode, zzja resultData,
      zzjd detail, boolean quantized) {
    zziu details = new zziu();
    details.zzf(buildConfidence(this.options.getConfidenceThreshold()));
    zzhm stats = new zzhm();
    stats.zza(elapsedMillis);
    stats.zzc(quantized);
    stats.zzb(errorCode);
    details.zze(stats.zzd());
    // A null detail or null resultData leaves that field out of the event.
    if (detail != null) {
      details.zzd(detail);
    }
    if (resultData != null) {
      details.zzc(resultData);
    }
    zzhz logEvent = new zzhz();
    logEvent.zzc(this.modelType);
    logEvent.zze(details.zzi());
    return zzll.zzf(logEvent);
  }

  /**
   * The thick model returns the shared array from OptionalFeatures; the thin model builds a new
   * one-element array on each call.
   */
  @Override
  public final Feature[] getOptionalFeatures() {
    return this.modelType == zzhw.TYPE_THICK ? OptionalFeatures.thickFeatures :
        new Feature[]{OptionalFeatures.thinFeature};
  }
}
