/*
 * Contract for a media playback controller: queries for duration, progress, readiness, buffering,
 * error code and state; setters for source, autoplay, mute, pause, start position and caching;
 * transport commands play, pause, stop, reset and seekTo; and registration of toggle, size and
 * timeline listeners.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

import sms.app.messages.app.message.box.message.me.playback.PlaybackInfo;
import sms.app.messages.app.message.box.message.me.source.MediaSourceRequest;

public interface MediaController {
    long getDuration();

    long getLength();

    long getProgress();

    long getPlaybackTime();

    boolean isReady();

    boolean isBuffering();

    boolean isPrepared();

    boolean getInfo();

    int getErrorCode();

    int getState();

    void setOnToggleListener(ToggleListener listener);

    void setSizeListener(SizeListener listener);

    boolean setSource(MediaSourceRequest source);

    void clearSource(MediaSourceRequest source);

    void setAutoplay(boolean autoplay);

    void setMuted(boolean muted);

    void setPaused(boolean paused);

    void setStartPosition(long positionMs);

    /**
     * bindPlayer registers a TimelineListener, which then receives session-ready, time, range and
     * buffer callbacks as that interface declares them.
     */
    void bindPlayer(TimelineListener listener);

    MediaView getMediaView();

    PlaybackInfo getPlaybackInfo();

    void play();

    void pause();

    void stop();

    void reset();

    void seekTo(long positionMs);

    void setPlaybackMode(boolean enabled, int mode);

    void setDuration(long durationMs);

    void setSilent(boolean silent);

    void setCacheEnabled(boolean enabled);

    boolean isSeekable();

}
