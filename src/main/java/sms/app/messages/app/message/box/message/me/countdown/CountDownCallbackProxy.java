/*
 * Forwards countdown ticks and the finish event to the listener held by the wrapped
 * EasyCountDownTextview. It fetches that listener again on every call, so a listener set or
 * replaced later takes effect.
 */
package sms.app.messages.app.message.box.message.me.countdown;

import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

public final class CountDownCallbackProxy implements CountDownListener {
    public final EasyCountDownTextview textview;

    public CountDownCallbackProxy(EasyCountDownTextview textview) {
        this.textview = textview;
    }

    @Override
    public final void onFinish() {
        EasyCountDownTextview easyCountDownTextview = this.textview;
        // With no listener set, the event is dropped; onTick follows the same rule.
        if (EasyCountDownTextview.getCountDownListener(easyCountDownTextview) != null) {
            EasyCountDownTextview.getCountDownListener(easyCountDownTextview).onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        EasyCountDownTextview easyCountDownTextview = this.textview;
        if (EasyCountDownTextview.getCountDownListener(easyCountDownTextview) != null) {
            EasyCountDownTextview.getCountDownListener(easyCountDownTextview).onTick(millisUntilFinished);
        }
    }
}
