package sms.app.messages.app.message.box.message.me.callbacks9;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.logging.AppUtils;

/**
 * Rating result of the rate-us dialog opened from a deep link (an R8 lambda group; kind 8 is
 * DeepLinkRedirectActivity's): records the stars given, before the dialog opens the store.
 */
public final class ActionCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rating) {
        Bundle params = new Bundle();
        // The value must be a Float; null or any other type throws before anything is logged.
        params.putFloat("rating", (Float) rating);
        // The stars are sent as the parameter named rating; for example, four stars is logged as
        // 4.0.
        AppUtils.logFirebaseEvent(params, "rateus_dialog_rating");
        return Unit.INSTANCE;
    }
}
