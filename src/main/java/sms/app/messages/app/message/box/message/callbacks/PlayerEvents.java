/*
 * Each method takes the qh.e listener first, followed by that event's payload, so a listener
 * callback can be made as a static call. Every body is empty: a call returns at once without
 * reading the target or any argument, so null arguments cause no failure.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.bf;
import com.applovin.impl.fo;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.r6;
import com.applovin.impl.td;
import com.applovin.impl.to;
import com.applovin.impl.vd;
import com.applovin.impl.xq;

import java.util.List;

// No-op handlers for player listener events.
public abstract class PlayerEvents {
  public static void onReasonChanged(qh.e target, int reason) {}

  public static void onSizeChanged(qh.e target, int width, int height) {}

  public static void onVolumeChanged(qh.e target, float volume) {}

  public static void onTracksChanged(qh.e target, bf tracks) {}

  public static void onIsPlayingChanged(qh.e target, boolean isPlaying) {}

  public static void onMediaSourceChanged(qh.e target, fo mediaSource, int reason) {}

  /**
   * Receives the timeline together with a qh.d event set in a single call, and reads neither.
   */
  public static void onPlayerEvents(qh.e target, qh timeline, qh.d reason) {}

  public static void onCommandsChanged(qh.e target, qh.b commands) {}

  public static void onSizeInfoChanged(qh.e target, ph size) {}

  public static void onStateChanged(qh.e target, int state) {}

  public static void onLoadingChanged(qh.e target, boolean isLoading) {}

  public static void onAttributesChanged(qh.e target, r6 attributes) {}

  public static void onRepeatModeChanged(qh.e target, int repeatMode) {}

  public static void onShuffleModeEnabledChanged(qh.e target, boolean shuffleModeEnabled) {}

  public static void onPlayWhenReadyChanged(qh.e target, boolean playWhenReady, int reason) {}

  public static void onParametersChanged(qh.e target, nh parameters) {}

  public static void onMediaMetadataChanged(
      qh.e target, po mediaMetadata, to extras) {}

  public static void onRenderedFirstFrame(qh.e target) {}

  public static void onPositionDiscontinuity(
      qh.e target, qh.f oldPosition, qh.f newPosition, int reason) {}

  public static void onMetadata(qh.e target, vd metadata) {}

  public static void onCues(qh.e target, List cues) {}

  public static void onMediaItemTransition(qh.e target, td mediaItem, int reason) {}

  public static void onSelectionParametersChanged(qh.e target, xq parameters) {}

  public static void onDeviceVolumeChanged(qh.e target, int volume, boolean muted) {}

  public static void onSkipSilenceEnabledChanged(qh.e target, boolean skipSilence) {}

  /**
   * Shares the nh parameter type with onParametersChanged, and both bodies are empty, so calling
   * either has the same lack of effect.
   */
  public static void onParametersUpdated(qh.e target, nh parameters) {}
}
