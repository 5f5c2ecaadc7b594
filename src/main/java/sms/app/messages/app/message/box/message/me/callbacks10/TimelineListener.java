/*
 * Callbacks for session readiness, the current time with an int progress value, range changes and
 * buffer updates.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

public interface TimelineListener {
    void onSessionReady();

    void onTimeChanged(long currentMs, int progress);

    void onRangeChanged(long durationMs, long totalMs);

    void onBufferUpdate(long originMs, int percent);
}
