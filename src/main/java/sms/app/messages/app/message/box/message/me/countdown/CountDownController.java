/*
 * Drives a day, hour, minute and second countdown shown across four TextViews and reports progress
 * to a CountDownListener. start records an absolute stop time on the elapsedRealtime clock and
 * posts message MSG to a handler built on the main Looper. cancel removes pending MSG messages and
 * sets the cancelled flag. updateDisplay splits a remaining-millisecond value into fields,
 * rewrites the changed ones and then calls onTick; showFinished zeroes the fields and calls
 * onFinish. Stop time, interval and the flags are exposed through static accessors taking a
 * controller.
 */
package sms.app.messages.app.message.box.message.me.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import com.facebook.login.StringHelpers;

import sms.app.messages.app.message.box.message.me.timer.CountDownHandler;

public final class CountDownController {
    private static final int MSG = 1;
    private final long mCountdownInterval;
    private final Handler mHandler;
    private final long mMillisInFuture;
    private TextView dayTxt;
    private TextView hrTxt;
    private TextView minTxt;
    /**
     * Must be non-null: onTick and onFinish are called on it without a check.
     */
    private CountDownListener countDownInterface;
    private TextView scndTxt;

    public CountDownController(
            long millisInFuture,
            TextView dayTxt,
            TextView hrTxt,
            TextView minTxt,
            TextView secondsTxt,
            CountDownListener countDownInterface
    ) {
        this.mCancelled = false;
        this.mPaused = false;
        // The handler gets this controller and the main Looper, so its messages are handled on the
        // UI thread, where the TextViews may be changed.
        CountDownHandler countDownHandler = new CountDownHandler(this, Looper.getMainLooper(), 3);
        this.mHandler = countDownHandler;
        this.mMillisInFuture = millisInFuture;
        // The interval is fixed at one second; only millisInFuture comes from the caller.
        this.mCountdownInterval = 1000;
        this.dayTxt = dayTxt;
        this.hrTxt = hrTxt;
        this.minTxt = minTxt;
        this.scndTxt = secondsTxt;
        this.countDownInterface = countDownInterface;
    }

    public static long getStopTimeInFuture(CountDownController controller) {
        return controller.mStopTimeInFuture;
    }

    public static boolean isCancelled(CountDownController controller) {
        return controller.mCancelled;
    }

    // Maps Arabic-Indic and Extended Arabic-Indic digits to ASCII digits
    public static String toEnglishDigits(String str) {
        if (str.length() == 0) {
            return "";
        } else {
            int length = str.length();
            char[] cArr = new char[length];
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                // 1632 to 1641 is the Arabic-Indic digit block, and subtracting 1584 lands on 48
                // to 57, '0' to '9'; for example 1637 becomes 53, which is '5'. The Extended block
                // 1776 to 1785 is shifted by 1728 in the same way, and every other character is
                // copied unchanged.
                if (charAt >= 1632 && charAt <= 1641) {
                    charAt = (char) (charAt - 1584);
                } else if (charAt >= 1776 && charAt <= 1785) {
                    charAt = (char) (charAt - 1728);
                }
                cArr[i] = charAt;
            }
            return new String(cArr);
        }
    }

    public static long getCountdownInterval(CountDownController controller) {
        return controller.mCountdownInterval;
    }

    public static boolean isPaused(CountDownController controller) {
        return controller.mPaused;
    }

    private long mPauseTime;
    private boolean mCancelled;
    private boolean mPaused;
    private long mStopTimeInFuture;

    public final void cancel() {
        // Only MSG messages still waiting in the queue are removed; the flag is what isCancelled
        // reports.
        this.mHandler.removeMessages(MSG);
        this.mCancelled = true;
    }

    public final synchronized void start() {
        // A zero or negative duration never touches the handler; showFinished runs at once, so
        // onFinish fires inside start.
        if (this.mMillisInFuture <= 0) {
            showFinished();
        } else {
            // The stop time is absolute on elapsedRealtime, which ignores wall-clock changes. The
            // remaining time is this stop time minus the current elapsedRealtime.
            this.mStopTimeInFuture = SystemClock.elapsedRealtime() + this.mMillisInFuture;
            Handler handler = this.mHandler;
            handler.sendMessage(handler.obtainMessage(MSG));
            // Both flags are cleared on every start, so a cancelled controller can be started
            // again.
            this.mCancelled = false;
            this.mPaused = false;
        }
    }

    public final void updateDisplay(long millisUntilFinished) {

        int day = 0, hr = 0, min = 0, scnd;

        // Remaining time as received, reported to the listener
        final long totalMillis = millisUntilFinished;

        // The current day, hour and minute texts are parsed so unchanged fields are not rewritten.
        // They must hold plain integer text, or parseInt throws NumberFormatException, and here
        // they are not passed through toEnglishDigits.
        int dayTextvalue = Integer.parseInt(dayTxt.getText().toString().trim());

        int hrTxtvalue = Integer.parseInt(hrTxt.getText().toString().trim());

        int minTxtvalue = Integer.parseInt(minTxt.getText().toString().trim());

        // Calculate day, hr, min, and scnd
        if (millisUntilFinished >= 24L * 60L * 60L * 1000L) { // Display days if the remaining time is at least 24 hours
            day = (int) (millisUntilFinished / (24L * 60L * 60L * 1000L));
            millisUntilFinished %= 24L * 60L * 60L * 1000L;
                hr = (int) (millisUntilFinished / (60L * 60L * 1000L));
            millisUntilFinished %= 60L * 60L * 1000L;
                min = (int) (millisUntilFinished / (60L * 1000L));
            millisUntilFinished %= 60L * 1000L;
            scnd = (int) (millisUntilFinished / 1000L);
        } else if (millisUntilFinished < 60L * 60L * 1000L) { // Show only min and scnd if less than an hour remaining
            if (millisUntilFinished >= 60L * 1000L) { // Show mm:ss format for at least 1 minute
                    min = (int) (millisUntilFinished / (60L * 1000L));
                millisUntilFinished %= 60L * 1000L;
                scnd = (int) (millisUntilFinished / 1000L);
            } else {// Show just ss format for less than 1 minute
                // Division truncates, so 45999 ms shows 45, and the last partial second shows 00.
                scnd = (int) (millisUntilFinished / 1000L);
            }
        } else { // Show hh:mm:ss format for more than 1 hour but less than 24 hours
                hr = (int) (millisUntilFinished / (60L * 60L * 1000L));
            millisUntilFinished %= 60L * 60L * 1000L;
                min = (int) (millisUntilFinished / (60L * 1000L));
            millisUntilFinished %= 60L * 1000L;
            scnd = (int) (millisUntilFinished / 1000L);
        }


        // Values below 10 get a leading "0", so 7 shows as "07"; larger values print as they are,
        // so 120 days shows "120".
        if (dayTextvalue != day) {
            dayTxt.setText(String.valueOf(day).length() == 1 ? StringHelpers.concatInt("0", day) : String.valueOf(day));
        }
        if (hrTxtvalue != hr) {
            hrTxt.setText(String.valueOf(hr).length() == 1 ? StringHelpers.concatInt("0", hr) : String.valueOf(hr));
        }
        if (minTxtvalue != min) {
            minTxt.setText(String.valueOf(min).length() == 1 ? StringHelpers.concatInt("0", min) : String.valueOf(min));
        }
        // Seconds are rewritten on every call, even when unchanged.
        scndTxt.setText(String.valueOf(scnd).length() == 1 ? StringHelpers.concatInt("0", scnd) : String.valueOf(scnd));
        Log.i("CountDownTextview", "printTime:dayTxt:" + day);
        Log.i("CountDownTextview", "printTime:hrTxt:" + hr);
        Log.i("CountDownTextview", "printTime:minTxt:" + min);
        Log.i("CountDownTextview", "printTime:scndTxt:" + scnd);


        // The listener gets the full remaining milliseconds taken on entry, not the remainder left
        // after the field split.
        countDownInterface.onTick(totalMillis);

    }

    public final void showFinished() {
        // Here each field goes through toEnglishDigits before parsing, so Arabic-Indic digits
        // parse; any other non-numeric text still throws.
        int parseInt = Integer.parseInt(toEnglishDigits(this.dayTxt.getText().toString().trim()));
        int parseInt2 = Integer.parseInt(toEnglishDigits(this.hrTxt.getText().toString().trim()));
        int parseInt3 = Integer.parseInt(toEnglishDigits(this.minTxt.getText().toString().trim()));
        int parseInt4 = Integer.parseInt(toEnglishDigits(this.scndTxt.getText().toString().trim()));
        // Only fields above zero are reset to "00", so text already at zero is left alone;
        // onFinish is then called in every case.
        if (parseInt2 > 0) {
            this.hrTxt.setText("00");
        }
        if (parseInt3 > 0) {
            this.minTxt.setText("00");
        }
        if (parseInt4 > 0) {
            this.scndTxt.setText("00");
        }
        if (parseInt > 0) {
            this.dayTxt.setText("00");
        }
        CountDownListener countDownListener = this.countDownInterface;
        countDownListener.onFinish();
    }

}
