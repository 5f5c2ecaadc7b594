/*
 * Callback set for progress reports with duration and position, plus ready, play, pause and stop
 * events.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

public interface ProgressListener {
	void onProgress(long duration, long position);
	void onReady();
	void onPlay();
	void onPause();
	void onStop();
}
