/*
 * Builds a horizontal countdown row in code and drives it from a stored end time. The owner sets
 * the end time, and optionally the label text and a listener, then calls start. The controller is
 * built from the time left at that moment, so setCountDownMillis has to come before start. The
 * four source TextViews are never added to the layout; they only carry text to their watchers.
 * Leaving the window cancels the running controller.
 */
package com.selrabex.common.utilities.subscription.easycountdowntimer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.countdown.CountDownCallbackProxy;
import sms.app.messages.app.message.box.message.me.countdown.CountDownController;
import sms.app.messages.app.message.box.message.me.countdown.CountDownDigitWatcher;
import sms.app.messages.app.message.box.message.me.countdown.CountDownListener;

/**
 * The special offer's countdown: an "offer ends in" label and days, hours, minutes and seconds.
 * A CountDownController writes the remaining time into four source fields; a CountDownDigitWatcher
 * on each mirrors it onto the shown digit and the previous digit that slides out. Ticks and the
 * finish reach the listener set with setOnTick through a CountDownCallbackProxy.
 */
public final class EasyCountDownTextview extends LinearLayout {
    private final TextView offerEndIn;
    /**
     * Indexed by unit: 0 days, 1 hours, 2 minutes, 3 seconds. The same index is used by digits,
     * previous, each watcher and the static getters, and sources are passed to the controller in
     * this order.
     */
    private final TextView[] sources = new TextView[4];
    private final TextView[] digits = new TextView[4];
    /**
     * Each one sits under digits[unit] in the same FrameLayout cell, because FrameLayout draws
     * later children on top.
     */
    private final TextView[] previous = new TextView[4];
    private CountDownListener countDownListener;
    private CountDownController controller;
    /**
     * Stays 0 until setCountDownMillis is called.
     */
    private long endMillis;

    public EasyCountDownTextview(Context context) {
        this(context, null);
    }

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        offerEndIn = new TextView(context);
        addView(offerEndIn);
        // Children are added in the order label, cell 0, ":", cell 1, ":", cell 2, ":", cell 3, so
        // a separator comes before every unit except days.
        for (int unit = 0; unit < 4; unit++) {
            if (unit > 0) {
                TextView separator = new TextView(context);
                separator.setText(":");
                addView(separator);
            }
            FrameLayout cell = new FrameLayout(context);
            previous[unit] = new TextView(context);
            digits[unit] = new TextView(context);
            cell.addView(previous[unit]);
            cell.addView(digits[unit]);
            addView(cell);
            digits[unit].setText("00");
            sources[unit] = new TextView(context);
            // The text is set before the watcher is attached, so this first "00" does not reach
            // the watcher.
            sources[unit].setText("00");
            sources[unit].addTextChangedListener(new CountDownDigitWatcher(this, unit));
        }
    }

    public static CountDownListener getCountDownListener(EasyCountDownTextview view) {
        return view.countDownListener;
    }

    /** Digits in Arabic-Indic forms become ASCII digits. */
    public static String normalizeDigits(String text) {
        return CountDownController.toEnglishDigits(text);
    }

    public static Context getViewContext(EasyCountDownTextview view) {
        return view.getContext();
    }

    public static TextView getDayView(EasyCountDownTextview view) {
        return view.digits[0];
    }

    public static TextView getPrevDayView(EasyCountDownTextview view) {
        return view.previous[0];
    }

    public static TextView getHourView(EasyCountDownTextview view) {
        return view.digits[1];
    }

    public static TextView getPrevHourView(EasyCountDownTextview view) {
        return view.previous[1];
    }

    public static TextView getMinuteView(EasyCountDownTextview view) {
        return view.digits[2];
    }

    public static TextView getPrevMinuteView(EasyCountDownTextview view) {
        return view.previous[2];
    }

    public static TextView getSecondView(EasyCountDownTextview view) {
        return view.digits[3];
    }

    public static TextView getPrevSecondView(EasyCountDownTextview view) {
        return view.previous[3];
    }

    public final void setTvOfferEndIn(String text) {
        offerEndIn.setText(text);
    }

    /** The time the offer ends, in System.currentTimeMillis() terms. */
    public final void setCountDownMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    public final void setOnTick(CountDownListener listener) {
        this.countDownListener = listener;
    }

    /** Counts down from now to the end time; a running countdown starts over. */
    public final void start() {
        // Cancelling first keeps two controllers from writing into the same source fields.
        if (controller != null) {
            controller.cancel();
        }
        // The time left is measured at call time. For example, an end time 90,000 ms after now
        // gives a 90,000 ms countdown, and calling start again 30 s later gives 60,000 ms.
        controller = new CountDownController(endMillis - System.currentTimeMillis(), sources[0], sources[1],
                sources[2], sources[3], new CountDownCallbackProxy(this));
        controller.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ticks stop once the view is detached; start has to be called again to resume.
        if (controller != null) {
            controller.cancel();
        }
        super.onDetachedFromWindow();
    }
}
