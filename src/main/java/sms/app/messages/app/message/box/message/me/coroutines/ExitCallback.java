package sms.app.messages.app.message.box.message.me.coroutines;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the app once the immediate app-redirector dialog has opened its target. */
public final class ExitCallback implements Function0<Unit> {
    private final Activity activity;

    public ExitCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
