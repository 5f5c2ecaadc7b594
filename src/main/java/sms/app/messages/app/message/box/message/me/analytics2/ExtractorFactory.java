/*
 * Puts many callback roles in one class: each instance holds a fixed integer type, and the methods
 * that switch on it use that code to choose which branch runs. fromBundle rebuilds a Bundleable
 * from a Bundle. apply maps a value, and loadConstructor finds an extractor constructor through
 * reflection. accept, getExtractors, onEvent and reset do not read the type. A caller builds the
 * instance with the code that matches the role it registers the object for.
 */
package sms.app.messages.app.message.box.message.me.analytics2;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.login.StringHelpers;
import com.google.android.exoplayer2.offline.StreamKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.support2.TrackSelectionParameters;
import sms.app.messages.app.message.box.message.me.extractor.ExtractorsProvider;
import sms.app.messages.app.message.box.message.me.extractor.ExtractorRegistry;
import sms.app.messages.app.message.box.message.me.extractor.Extractor;
import sms.app.messages.app.message.box.message.me.extractor.ConstructorSupplier;
import sms.app.messages.app.message.box.message.me.drm.RequestState;
import sms.app.messages.app.message.box.message.me.drm.StateConsumer;
import sms.app.messages.app.message.box.message.me.util.ValueMapper;
import sms.app.messages.app.message.box.message.me.util.EventFlags;
import sms.app.messages.app.message.box.message.me.util.InvokeCallback;
import sms.app.messages.app.message.box.message.me.util.IterationListener;
import sms.app.messages.app.message.box.message.me.util.ListenerEntry;
import sms.app.messages.app.message.box.message.me.loader.LoaderCallback;
import sms.app.messages.app.message.box.message.me.media.MediaEntry;
import sms.app.messages.app.message.box.message.me.common.BundleCreator;
import sms.app.messages.app.message.box.message.me.common.Bundleable;
import sms.app.messages.app.message.box.message.me.common.PlaybackException;
import sms.app.messages.app.message.box.message.me.common.MediaItem;
import sms.app.messages.app.message.box.message.me.common.AudioAttributes;
import sms.app.messages.app.message.box.message.me.common.MediaMetadata;
import sms.app.messages.app.message.box.message.me.common.DeviceInfo;
import sms.app.messages.app.message.box.message.me.common.PlayerCommands;
import sms.app.messages.app.message.box.message.me.common.PlaybackParameters;
import sms.app.messages.app.message.box.message.me.common.HeartRating;
import sms.app.messages.app.message.box.message.me.common.StarRating;
import sms.app.messages.app.message.box.message.me.common.ThumbRating;
import sms.app.messages.app.message.box.message.me.common.TimelineWindow;
import sms.app.messages.app.message.box.message.me.common.TimelinePeriod;
import sms.app.messages.app.message.box.message.me.common.TracksInfo;
import sms.app.messages.app.message.box.message.me.common.Rating;
import sms.app.messages.app.message.box.message.me.common.PercentageRating;

/**
 * One instance serves one role, chosen by the type passed in. Codes that match no case in a switch
 * fall to that switch's default branch, so a wrong code gives a different result, not an error.
 */
public final class ExtractorFactory implements InvokeCallback, LoaderCallback, BundleCreator, IterationListener, ValueMapper, StateConsumer, ExtractorsProvider, ConstructorSupplier {
  /**
   * Set only by the constructors and never changed. fromBundle, apply, loadConstructor and invoke
   * read it to pick a branch.
   */
  public final int type;

  public ExtractorFactory(int i) {
    this.type = i;
  }

  /**
   * Ignores type and casts the argument to RequestState, so any other object throws
   * ClassCastException before dispatch runs.
   */
  @Override
  public final void accept(Object obj) {
    ((RequestState) obj).dispatch();
  }

  /**
   * Codes 0–8, 13–15, 17, 18 and 20 each name a concrete class. Any other code, such as 9 or a
   * negative value, restores TrackSelectionParameters. For example, type 6 returns
   * PlaybackParameters.fromBundle(bundle).
   */
  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    switch (this.type) {
      case 0:
        return AudioAttributes.fromBundle(bundle);
      case 1:
        return DeviceInfo.fromBundle(bundle);
      case 2:
        return MediaItem.fromBundle(bundle);
      case 3:
        return MediaMetadata.fromBundle(bundle);
      case 4:
        return StreamKey.HISPj7KHQ7(bundle);
      case 5:
        return PlaybackException.fromBundle(bundle);
      case 6:
        return PlaybackParameters.fromBundle(bundle);
      case 7:
        return PlayerCommands.fromBundle(bundle);
      case 8:
        return PercentageRating.fromBundle(bundle);
      case 13:
        // The -1 default applies when the field is missing. It matches none of the four rating
        // kinds, so a bundle with no rating type reaches the throw below. A stored value of 2, for
        // example, restores a StarRating.
        int i = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
        if (i == 0) {
          return (Rating) HeartRating.CREATOR.fromBundle(bundle);
        }
        if (i == 1) {
          return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
        }
        if (i == 2) {
          return (Rating) StarRating.CREATOR.fromBundle(bundle);
        }
        if (i == 3) {
          return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
        }
        // Reached for any rating type outside 0–3, including the missing-field default.
        throw new IllegalArgumentException(StringHelpers.concatInt("Unknown RatingType: ", i));
      case 14:
        return StarRating.fromBundle(bundle);
      case 15:
        return ThumbRating.fromBundle(bundle);
      case 17:
        return TimelineWindow.fromBundle(bundle);
      case 18:
        return TimelinePeriod.fromBundle(bundle);
      case 20:
        return TracksInfo.fromBundle(bundle);
      default:
        return TrackSelectionParameters.fromBundle(bundle);
    }
  }

  /**
   * Returns a new empty array each time, so callers get no extractors whatever the type is.
   */
  public final Extractor[] createExtractors() {
    return new Extractor[0];
  }

  @Override
  public final Extractor[] getExtractors(Uri uri, Map map) {
    return createExtractors();
  }

  /**
   * Type 0 wraps a ListenerEntry in a new ListenerEntryWrapper. Every other code returns the same
   * object after casting it to MediaEntry, so an argument of another class throws
   * ClassCastException.
   */
  @Override
  public final Object apply(Object obj) {
    switch (this.type) {
      case 0:
        return new ListenerEntryWrapper((ListenerEntry) obj);
      default:
        return (MediaEntry) obj;
    }
  }

  /**
   * Type 27 returns the FlacExtractor constructor that takes an int, or null when the FLAC library
   * reports it is not available. Any other code returns the no-argument MidiExtractor constructor.
   * Class.forName throws ClassNotFoundException when the named extension class is not on the
   * classpath.
   */
  public final Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    switch (this.type) {
      case 27:
        int i = ExtractorRegistry.extractorFlags;
        // Boolean.TRUE.equals treats a null or non-Boolean result from isAvailable as unavailable,
        // so that case returns null rather than throwing.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
          // asSubclass throws ClassCastException if the loaded class does not extend Extractor, so
          // a non-extractor constructor is never returned.
          return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
      default:
        int i2 = ExtractorRegistry.extractorFlags;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }
  }

  /**
   * Each branch only casts the argument, so it must be an AnalyticsListener, or ClassCastException
   * is thrown.
   */
  @Override
  public final void invoke(Object obj) {
    int i = this.type;
    if (i == 0) {
      ((AnalyticsListener) obj).getClass();
    } else if (i != 1) {
      ((AnalyticsListener) obj).getClass();
    } else {
      ((AnalyticsListener) obj).getClass();
    }
  }

  @Override
  public final void reset() {
  }

  /**
   * Like the one-argument constructor, this sets type as the branch selector.
   */
  public ExtractorFactory(EventTime eventTimes, Exception exc, int i) {
    this.type = i;
  }

  /**
   * The argument must be an AnalyticsListener, or the cast throws ClassCastException.
   */
  @Override
  public final void onEvent(Object obj, EventFlags eventFlags) {
    AnalyticsListener listener = (AnalyticsListener) obj;
  }
}
