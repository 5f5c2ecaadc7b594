/*
 * Wraps the platform MediaPlayer behind the engine's player type, and routes all seven platform
 * callbacks to one WeakPlayerListener that is built around this object. The constructor creates
 * the player. Before Android P it tries to install a subtitle controller through reflection, then
 * sets the music stream and attaches the listener. Media comes from a file descriptor, a URI
 * string or a MediaSourceRequest; the request becomes a PlayerDataSource that this object later
 * closes. release and reset both close that source and re-attach the listener, but only release
 * sets the released flag that setDisplay checks under the lock.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import sms.app.messages.app.message.box.message.callbacks.PlatformApiHelper;
import sms.app.messages.app.message.box.message.me.core.AppContext;
import sms.app.messages.app.message.box.message.me.core.PlaybackConfig;
import sms.app.messages.app.message.box.message.me.request.MediaSourceRequest;
import sms.app.messages.app.message.box.message.me.registry.MediaSourceRegistry;
import sms.app.messages.app.message.box.message.me.datasource.PlayerDataSource;

/**
 * A player backed by the platform {@link MediaPlayer}. Before Android P it
 * installs a subtitle controller through reflection.
 */
public final class AndroidMediaPlayer extends BasePlayer {

    /**
     * The player instance
     */
    private final MediaPlayer player;
    /**
     * The attached player surface
     */
    private Surface surface;
    /**
     * Media listener
     */
    private final WeakPlayerListener listener;
    /**
     * As we will use the player from multiple background threads, we
     * need to hold a monitor.
     */
    private final Object lock = new Object();
    /**
     * Media source
     */
    private PlayerDataSource currentSource;
    /**
     * True if this player is destroyed.
     */
    private volatile boolean released;

    /**
     * Constructor
     */
    @SuppressLint("PrivateApi")
    public AndroidMediaPlayer() {
        super();
        started = false;
        // The player is created under the same monitor that setDisplay and release hold.
        synchronized (lock) {
            player = new MediaPlayer();
        }
        // The label lets a failure to set the handler skip the anchor install without throwing.
        subtitleSetup:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                // These hidden platform classes are looked up by name; if any lookup or call
                // fails, the outer catch swallows it and the player works without a subtitle
                // controller.
                Class<?> timeProvider = Class.forName("android.media.MediaTimeProvider");
                Class<?> subtitleController = Class.forName("android.media.SubtitleController");
                Class<?> subtitleAnchor = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> subtitleListener = Class.forName("android.media.SubtitleController$Listener");
                Constructor<?> constructor =
                        subtitleController.getConstructor(Context.class, timeProvider, subtitleListener);

                // The time provider and the listener are both passed as null.
                Object instance = constructor.newInstance(
                        AppContext.getContext(),
                        null, null
                );

                Field handlerField = subtitleController.getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                try {
                    // new Handler() binds to the calling thread's Looper and throws when that
                    // thread has none; the catch then skips the anchor.
                    handlerField.set(instance, new Handler());
                } catch (Throwable ignored) {
                    // Without a handler the anchor is not installed.
                    break subtitleSetup;
                } finally {
                    // The finally block runs before the break leaves the block, so accessibility
                    // is restored on both paths.
                    handlerField.setAccessible(false);
                }

                Method method = player.getClass().getMethod("setSubtitleAnchor", subtitleController, subtitleAnchor);
                // The anchor argument is null; only the controller instance is attached.
                method.invoke(player, instance, null);
            } catch (Throwable ignored) {
            }
        }
        try {
            // Sets the audio stream type for this MediaPlayer.
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable ignored) {
        }
        // The listener must exist before attachListeners runs, or null would be registered for
        // every callback.
        this.listener = new WeakPlayerListener(this);
        attachListeners();
    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        synchronized (lock) {
            try {
                // The display is attached only once the started flag is true, which DeferredAction
                // sets; otherwise the call does nothing.
                if (!released && surfaceHolder != null && surfaceHolder.getSurface() != null && started)
                    player.setDisplay(surfaceHolder);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Seek to a position. Modes 0 to 3 go through the platform helper on
     * Android O and later; any other mode uses a plain seek.
     */
    public void seekTo(long position, int seekMode) {
        // Below Android O every mode uses a plain seek. The position is cast to int, so values
        // above Integer.MAX_VALUE wrap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            switch (seekMode) {
                case 0:
                    PlatformApiHelper.seekToClosestSync(player, (int) position);
                    break;
                case 1:
                    PlatformApiHelper.seekToStart(player, (int) position);
                    break;
                case 2:
                    PlatformApiHelper.seekToNextSync(player, (int) position);
                    break;
                case 3:
                    PlatformApiHelper.seekToPreviousSync(player, (int) position);
                    break;
                default:
                    this.player.seekTo((int) position);
                    break;
            }
        else this.player.seekTo((int) position);

    }

    public void setSurface(Surface surface) {
        // The previous surface is released before the new one is stored, so this object holds at
        // most one surface.
        releaseSurface();
        this.surface = surface;
        this.player.setSurface(surface);
    }

    public void setFileDescriptorSource(FileDescriptor fd) throws IOException {
        this.player.setDataSource(fd);
    }

    public void setUriSource(String uri) throws IOException {
        Uri parsedUri = Uri.parse(uri);
        String scheme = parsedUri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file"))
            this.player.setDataSource(parsedUri.getPath());
        else
            this.player.setDataSource(uri);
    }

    public void setPlaybackConfig(PlaybackConfig config) {
        // The current params are read back and only the speed is changed, so other playback
        // settings are kept.
        PlaybackParams params = this.player
                .getPlaybackParams()
                .setSpeed(config.getSpeed());
        this.player.setPlaybackParams(params);
    }

    public void stop() {
        this.player.stop();
    }

    public synchronized void setMediaSource(MediaSourceRequest source) {
        // The new source is stored under the request's key in the shared activeSources table and
        // registered before the player reads from it.
        currentSource = new PlayerDataSource(AppContext.getContext(), source);
        PlayerDataSource.activeSources.put(source.getKey(), currentSource);
        MediaSourceRegistry.register(source);
        this.player.setDataSource(currentSource);
    }

    public void release() {
        synchronized (lock) {
            // The released flag makes repeated calls do nothing.
            if (!released) {
                this.player.release();
                released = true;
                releaseSurface();
                if (currentSource != null) {
                    try {
                        // A failure while closing is ignored, and the field is cleared either way.
                        currentSource.close();
                    } catch (Throwable ignored) {
                    }
                    currentSource = null;
                }
                // The same listener is attached again after the listeners are cleared.
                clearListeners();
                attachListeners();
            }
        }
    }

    public void setMuted(boolean mute) {
        if (player == null)
            return;
        // A volume of 0 silences both channels and 1 restores full volume.
        if (mute)
            player.setVolume(0, 0);
        else
            player.setVolume(1, 1);
    }

    public void attachListeners() {
        this.player.setOnPreparedListener(this.listener);
        this.player.setOnBufferingUpdateListener(this.listener);
        this.player.setOnCompletionListener(this.listener);
        this.player.setOnSeekCompleteListener(this.listener);
        this.player.setOnVideoSizeChangedListener(this.listener);
        this.player.setOnErrorListener(this.listener);
        this.player.setOnInfoListener(this.listener);
    }

    public void setScreenOnWhilePlaying() {
        this.player.setScreenOnWhilePlaying(true);
    }

    public int getVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    public void pause() {
        this.player.pause();
    }

    public long getCurrentPosition() {
        // Any failure while reading the position yields 0 instead of an exception.
        try {
            return this.player.getCurrentPosition();
        } catch (Throwable throwable) {
            return 0L;
        }
    }

    /**
     * Release the surface
     */
    public void releaseSurface() {
        try {
            // The field is nulled after release, so later calls, such as the one from finalize, do
            // nothing.
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable ignored) {
        }
    }

    public void prepareAsync() {
        if (player != null)
            this.player.prepareAsync();
    }

    public int getVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    public long getDuration() {
        try {
            return this.player.getDuration();
        } catch (Throwable throwable) {
            return 0;
        }
    }

    /**
     * Unlike release, this leaves the released flag unchanged, so a new source can be set
     * afterwards.
     */
    public void reset() {
        try {
            this.player.reset();
        } catch (Throwable ignored) {
        }
        // The source is closed just as in release, and close failures are ignored.
        if (currentSource != null) {
            try {
                currentSource.close();
            } catch (Throwable ignored) {
            }
            currentSource = null;
        }
        clearListeners();
        attachListeners();
    }

    public void disableLooping() {
        this.player.setLooping(false);
    }

    public void start() {
        this.player.start();
    }

    @Override
    public void finalize() throws Throwable {
        // If release was never called, the surface is still released when the object is collected.
        super.finalize();
        releaseSurface();
    }
}
