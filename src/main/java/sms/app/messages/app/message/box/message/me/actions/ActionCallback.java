package sms.app.messages.app.message.box.message.me.actions;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics-event callback of the push module (an R8 lambda group, event name and parameters);
 * kind 12 is EventHub's default, which drops the event until the app sets its own.
 */
public final class ActionCallback implements Function2<String, Bundle, Unit> {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(String name, Bundle params) {
        // Every kind ends here: only the name is checked for null and the event is dropped. params
        // may be null.
        Intrinsics.checkNotNullParameter(name, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
