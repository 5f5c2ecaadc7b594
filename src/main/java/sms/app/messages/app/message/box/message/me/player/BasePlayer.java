package sms.app.messages.app.message.box.message.me.player;

/**
 * The type Base player.
 */
public abstract class BasePlayer implements PlayerHandle {
	public boolean started;
	
	/**
	 * Each slot is filled with a MediaEngine by the setters below, so one engine receives every
	 * callback.
	 */
	private OnPreparedListener prepareListener;
	private OnBufferingUpdateListener stateListener;
	private OnSeekCompleteListener seekListener;
	private OnVideoSizeChangedListener sizeListener;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private InfoListener infoListener;
	
	/**
	 * Sets prepare listener.
	 *
	 * @param prepareListener the prepare listener
	 */
	public final void setPrepareListener(MediaEngine prepareListener) {
		this.prepareListener = prepareListener;
	}
	
	/**
	 * Sets state listener.
	 *
	 * @param stateListener the state listener
	 */
	public final void setStateListener(MediaEngine stateListener) {
		this.stateListener = stateListener;
	}
	
	/**
	 * Sets seek listener.
	 *
	 * @param seekListener the seek listener
	 */
	public final void setSeekListener(MediaEngine seekListener) {
		this.seekListener = seekListener;
	}
	
	/**
	 * Sets size listener.
	 *
	 * @param sizeListener the size listener
	 */
	public final void setSizeListener(MediaEngine sizeListener) {
		this.sizeListener = sizeListener;
	}
	
	/**
	 * Sets completion listener.
	 *
	 * @param completionListener the completion listener
	 */
	public final void setCompletionListener(MediaEngine completionListener) {
		this.completionListener = completionListener;
	}
	
	/**
	 * Sets info listener.
	 *
	 * @param infoListener the info listener
	 */
	public final void setInfoListener(MediaEngine infoListener) {
		this.infoListener = infoListener;
	}
	
	/**
	 * Sets error listener.
	 *
	 * @param errorListener the error listener
	 */
	public final void setErrorListener(MediaEngine errorListener) {
		this.errorListener = errorListener;
	}
	
	/**
	 * Clear listeners.
	 */
	public final void clearListeners() {
		// Dropping every reference lets the engine be collected; afterwards notifications do
		// nothing and dispatches return false.
		infoListener = null;
		errorListener = null;
		prepareListener = null;
		stateListener = null;
		seekListener = null;
		sizeListener = null;
		completionListener = null;
	}
	
	/**
	 * Notify prepared.
	 */
	public final void notifyPrepared() {
		// Listener exceptions are swallowed so a failing callback never propagates to the caller.
		try {
			if (prepareListener != null) {
				prepareListener.onPrepared(this);
			}
		} catch (Throwable ignored) {
		}
	}
	
	/**
	 * Notify seek complete.
	 */
	public final void notifySeekComplete() {
		try {
			if (seekListener != null) {
				seekListener.onSeekComplete(this);
			}
		} catch (Throwable ignored) {
		}
	}
	
	/**
	 * Notify buffering update.
	 *
	 * @param percent the percent
	 */
	public final void notifyBufferingUpdate(int percent) {
		try {
			if (stateListener != null) {
				stateListener.onBufferingUpdate(this, percent);
			}
		} catch (Throwable ignored) {
		}
	}
	
	/**
	 * Notify video size changed.
	 *
	 * @param width  the width
	 * @param height the height
	 */
	public final void notifyVideoSizeChanged(int width, int height) {
		try {
			if (sizeListener != null) {
				// The last two arguments are always 1 and 1.
				sizeListener.onVideoSizeChanged(this, width, height, 1, 1);
			}
		} catch (Throwable ignored) {
		}
	}
	
	/**
	 * Notify completion.
	 */
	public final void notifyCompletion() {
		try {
			if (completionListener != null) {
				completionListener.onCompletion(this);
			}
		} catch (Throwable ignored) {
		}
	}
	
	/**
	 * Dispatch info boolean.
	 *
	 * @param what  the what
	 * @param extra the extra
	 * @return the boolean
	 */
	public final boolean dispatchInfo(int what, int extra) {
		// Stays false when no listener is set or the listener throws.
		boolean handled = false;
		try {
			if (infoListener != null) {
				handled = infoListener.onInfo(this, what, extra);
			}
		} catch (Throwable ignored) {
		}
		return handled;
	}
	
	/**
	 * Dispatch error boolean.
	 *
	 * @param what  the what
	 * @param extra the extra
	 * @return the boolean
	 */
	public final boolean dispatchError(int what, int extra) {
		// Stays false when no listener is set or the listener throws.
		boolean handled = false;
		try {
			if (errorListener != null) {
				handled = errorListener.onError(this, what, extra);
			}
		} catch (Throwable ignored) {
		}
		return handled;
	}
	
}
