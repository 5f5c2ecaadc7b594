/*
 * Immutable record of one detection call, built by OnDeviceLanguageIdentifier.logDetectionMetrics
 * and passed to its logger with the detect event type. It carries the elapsed time, the flag, the
 * error code and the result data.
 */
package sms.app.messages.app.message.box.message.me.languageid;

import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.android.gms.internal.mlkit_language_id_common.zzjd;

public final class DetectionEvent {
  public final OnDeviceLanguageIdentifier owner;
  public final long elapsedMillis;
  public final boolean quantized;
  public final zzhx result;
  public final zzjd detail;
  public final zzja resultData;

  public DetectionEvent(OnDeviceLanguageIdentifier onDeviceLanguageIdentifier, long j,
      boolean z, zzhx errorCode, zzja data) {
    this.owner = onDeviceLanguageIdentifier;
    this.elapsedMillis = j;
    this.quantized = z;
    this.result = errorCode;
    // No constructor argument supplies detail, so it is always null here; buildDetectionLogEvent
    // leaves a null detail out.
    this.detail = null;
    this.resultData = data;
  }
}
