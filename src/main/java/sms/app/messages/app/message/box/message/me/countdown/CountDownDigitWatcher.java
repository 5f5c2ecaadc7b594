/*
 * Animates one digit field of an EasyCountDownTextview each time its text changes. The new value
 * is parsed and written to that unit's current view, and the value one higher is written to its
 * previous view. Then push_up_out starts on the previous view and push_up_in on the current one,
 * so the old number slides out while the new one slides in. The unit given at construction picks
 * the pair of views. The previous value is capped at 23 for hours, wraps to 0 past 59 for minutes
 * and seconds, and has no bound for days.
 */
package sms.app.messages.app.message.box.message.me.countdown;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.login.StringHelpers;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import sms.app.messages.app.message.box.message.me.R;

public final class CountDownDigitWatcher implements TextWatcher {
    /**
     * Fixed at construction, so one watcher serves exactly one unit.
     */
    public final int unit;
    public final EasyCountDownTextview textview;

    public CountDownDigitWatcher(EasyCountDownTextview obj, int i) {
        this.unit = i;
        this.textview = obj;
    }

    /**
     * All work happens in onTextChanged; TextWatcher requires this callback and beforeTextChanged,
     * and both are left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // unit: 0 days, 1 hours, 2 minutes, otherwise seconds.
    // The previous value animates out while the new value animates in.
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int unit = this.unit;
        EasyCountDownTextview easyCountDownTextview2 = this.textview;
        switch (unit) {
            case 0:
                Log.i("CountDownTextview", "onTextChangedDays");
                String str = s.toString();
                // The text goes through normalizeDigits before parseInt, and text that still isn't
                // an integer throws NumberFormatException out of the callback.
                int intValue = Integer.parseInt(EasyCountDownTextview.normalizeDigits(str));
                // While counting down, one above the new value is the number being replaced. A new
                // value of 4 days puts "05" in the previous view and "04" in the current one, and
                // 99 days gives a previous "100".
                int i = intValue + 1;
                String strValueOf = String.valueOf(i);
                EasyCountDownTextview.getPrevDayView(easyCountDownTextview2).setText(strValueOf.length() == 1 ? StringHelpers.concatInt("0", i) : String.valueOf(i));
                String strValueOf2 = String.valueOf(intValue);
                EasyCountDownTextview.getDayView(easyCountDownTextview2).setText(strValueOf2.length() == 1 ? StringHelpers.concatInt("0", intValue) : String.valueOf(intValue));
                // Both animations are loaded again from resources on every change, using the
                // context taken from the textview.
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_out);
                Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_in);
                EasyCountDownTextview.getPrevDayView(easyCountDownTextview2).startAnimation(animationLoadAnimation);
                EasyCountDownTextview.getDayView(easyCountDownTextview2).startAnimation(animationLoadAnimation2);
                break;
            case 1:
                Log.i("CountDownTextview", "onTextChangedHours");
                String str2 = s.toString();
                int intValue2 = Integer.parseInt(EasyCountDownTextview.normalizeDigits(str2));
                int i2 = intValue2 + 1;
                // Hours are capped, not wrapped. A new value of 22 shows a previous "23", and a
                // new value of 23 shows "23" in both views.
                if (i2 > 23) {
                    i2 = 23;
                }
                String strValueOf3 = String.valueOf(i2);
                EasyCountDownTextview.getPrevHourView(easyCountDownTextview2).setText(strValueOf3.length() == 1 ? StringHelpers.concatInt("0", i2) : String.valueOf(i2));
                String strValueOf4 = String.valueOf(intValue2);
                EasyCountDownTextview.getHourView(easyCountDownTextview2).setText(strValueOf4.length() == 1 ? StringHelpers.concatInt("0", intValue2) : String.valueOf(intValue2));
                Animation animationLoadAnimation3 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_out);
                Animation animationLoadAnimation4 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_in);
                EasyCountDownTextview.getPrevHourView(easyCountDownTextview2).startAnimation(animationLoadAnimation3);
                EasyCountDownTextview.getHourView(easyCountDownTextview2).startAnimation(animationLoadAnimation4);
                break;
            case 2:

                Log.i("CountDownTextview", "onTextChangedMinute");
                String str3 = s.toString();

                int value = Integer.parseInt(EasyCountDownTextview.normalizeDigits((String) str3));

                // A new minute of 59 gives i3 = 60, which the check below turns into a previous
                // value of "00".
                int i3 = value + 1;

                // wraps past 59 back to 0
                if (i3 > 59) {
                    i3 = 0;
                }

                int finalI3 = i3;
                int finalValue = value;

                String str4 = String.valueOf(i3);
                // The padding test uses i3's string, but the text is built from finalI3, which
                // holds the same number; the same holds for value and finalValue.
                EasyCountDownTextview.getPrevMinuteView(easyCountDownTextview2).setText(str4.length() == 1 ? StringHelpers.concatInt("0", finalI3) : String.valueOf(finalI3));

                EasyCountDownTextview.getMinuteView(easyCountDownTextview2).setText(String.valueOf(value).length() == 1 ? StringHelpers.concatInt("0", finalValue) : String.valueOf(finalValue));

                Animation animationLoadAnimation5 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_out);
                Animation animationLoadAnimation6 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_in);
                EasyCountDownTextview.getPrevMinuteView(easyCountDownTextview2).startAnimation(animationLoadAnimation5);
                EasyCountDownTextview.getMinuteView(easyCountDownTextview2).startAnimation(animationLoadAnimation6);

                break;
            default:
                Log.i("CountDownTextview", "onTextChangedSecond");
                String str6 = s.toString();
                int intValue3 = Integer.parseInt(EasyCountDownTextview.normalizeDigits(str6));
                int i4 = intValue3 + 1;
                // Seconds follow the minute rule: a new value of 59 puts "00" in the previous
                // second view.
                if (i4 > 59) {
                    i4 = 0;
                }
                String strValueOf5 = String.valueOf(i4);
                EasyCountDownTextview.getPrevSecondView(easyCountDownTextview2).setText(strValueOf5.length() == 1 ? StringHelpers.concatInt("0", i4) : String.valueOf(i4));
                String strValueOf6 = String.valueOf(intValue3);
                EasyCountDownTextview.getSecondView(easyCountDownTextview2).setText(strValueOf6.length() == 1 ? StringHelpers.concatInt("0", intValue3) : String.valueOf(intValue3));
                Animation animationLoadAnimation7 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_out);
                Animation animationLoadAnimation8 = AnimationUtils.loadAnimation(EasyCountDownTextview.getViewContext(easyCountDownTextview2), R.anim.push_up_in);
                EasyCountDownTextview.getPrevSecondView(easyCountDownTextview2).startAnimation(animationLoadAnimation7);
                EasyCountDownTextview.getSecondView(easyCountDownTextview2).startAnimation(animationLoadAnimation8);
                break;
        }
    }

}
