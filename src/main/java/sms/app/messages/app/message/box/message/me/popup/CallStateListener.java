package sms.app.messages.app.message.box.message.me.popup;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import sms.app.messages.app.message.box.message.me.caller.CallState;

/**
 * Measures the call: the time it went off-hook is kept, and when it goes idle the time since then
 * is stored as the call duration ("M:SS") that the call end screen shows.
 */
public final class CallStateListener extends PhoneStateListener {
    /**
     * Static, so it is shared by every listener instance; 0 means no call is being timed.
     */
    private static long offHookAt;

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            // Only the first off-hook event sets the start, so a repeated off-hook event keeps the
            // earlier time.
            if (offHookAt == 0L) {
                offHookAt = System.currentTimeMillis();
            }
        } else if (state == TelephonyManager.CALL_STATE_IDLE && offHookAt != 0L) {
            // An idle event without an earlier off-hook records nothing. For example, 125000 ms
            // gives 125 s, stored as "2:05".
            long seconds = (System.currentTimeMillis() - offHookAt) / 1000L;
            offHookAt = 0L;
            CallState.setCallDuration(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
    }
}
