/*
 * Combines three paywall callbacks in one Function1, chosen by the type given at construction.
 * Type 0 runs the shared close callback with the activity and returns Unit. Type 1 passes a
 * clicked view to the activity's view handler, and any other value passes a countdown view to its
 * finish handler.
 */
package sms.app.messages.app.message.box.message.me.callback;

import android.view.View;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.paywall.PayWallUtils;

public final class PayWallClickAction implements Function1 {
    public final int type;
    public final PayWallActivity activity;

    public PayWallClickAction(PayWallActivity payWallActivity, int i) {
        this.type = i;
        this.activity = payWallActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        PayWallActivity payWallActivity = this.activity;
        switch (i) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(payWallActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                Function1 closeCallback = PayWallUtils.getCloseCallback();
                // With no close callback registered, a click on close does nothing but still
                // returns Unit.
                if (closeCallback != null) {
                    closeCallback.invoke(payWallActivity);
                }
                return Unit.INSTANCE;
            case 1:
                return PayWallActivity.onViewClick(payWallActivity, (View) obj);
            default:
                // The argument is cast to the countdown view, so under this type a different
                // argument throws ClassCastException.
                return PayWallActivity.onCountDownFinish(payWallActivity, (EasyCountDownTextview) obj);
        }
    }
}
