/*
 * Bridges the seven callback interfaces of the platform MediaPlayer to an AndroidMediaPlayer that
 * is held only by a weak reference, so registering this object does not keep the wrapper alive.
 * Each callback looks up the wrapper, forwards to its matching notify or dispatch method, and does
 * nothing once the wrapper has been collected; every throwable is swallowed.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

/**
 * The type Weak player listener.
 */
public final class WeakPlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
	
	private final WeakReference<AndroidMediaPlayer> playerRef;
	
	/**
	 * Instantiates a new Weak player listener.
	 *
	 * @param player the player
	 */
	public WeakPlayerListener(AndroidMediaPlayer player) {
		playerRef = new WeakReference<>(player);
	}
	
	@Override
	public final void onBufferingUpdate(MediaPlayer mp, int what) {
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				p.notifyBufferingUpdate(what);
			}
		} catch (Throwable ignored) {
		}
	}
	
	@Override
	public final void onCompletion(MediaPlayer mp) {
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				p.notifyCompletion();
			}
		} catch (Throwable ignored) {
		}
	}
	
	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		// Returns false when the wrapper is gone or its dispatch throws; for MediaPlayer, false
		// from onError means the error was not handled, and it then also calls onCompletion.
		boolean handled = false;
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				handled = p.dispatchError(what, extra);
			}
		} catch (Throwable ignored) {
		}
		return handled;
	}
	
	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		// Falls back the same way: false is returned when no wrapper exists or dispatch fails.
		boolean handled = false;
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				handled = p.dispatchInfo(what, extra);
			}
		} catch (Throwable ignored) {
		}
		return handled;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mp) {
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				p.notifyPrepared();
			}
		} catch (Throwable ignored) {
		}
	}
	
	@Override
	public final void onSeekComplete(MediaPlayer mp) {
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				p.notifySeekComplete();
			}
		} catch (Throwable ignored) {
		}
	}
	
	@Override
	public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		try {
			AndroidMediaPlayer p = playerRef.get();
			if (p != null) {
				p.notifyVideoSizeChanged(width, height);
			}
		} catch (Throwable ignored) {
		}
	}
	
}
