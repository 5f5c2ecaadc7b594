/*
 * Function0 that starts targetClass from host, then finishes currentActivity, which may be a
 * different activity from host.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OpenTargetActivityAction implements Function0 {
    public final String fromScreen;
    public final Activity host;
    public final Class targetClass;
    public final Activity currentActivity;

    public OpenTargetActivityAction(String screen, Activity activity, Class clazz, Activity act) {
        this.fromScreen = screen;
        this.host = activity;
        this.targetClass = clazz;
        this.currentActivity = act;
    }

    @Override
    public final Object invoke() {
        String screen = this.fromScreen;
        Intrinsics.checkNotNullParameter(screen, "$from");
        Activity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "$this_showInterstitialAd");
        Class clazz = this.targetClass;
        Intrinsics.checkNotNullParameter(clazz, "$className");
        Activity act = this.currentActivity;
        Intrinsics.checkNotNullParameter(act, "$act");
        // Only a splash source adds the comeFrom extra set to from_splash; every other source
        // starts the target with a plain intent. Both paths finish act after starting the target,
        // so act is closed whichever path runs.
        if (Intrinsics.areEqual(screen, "splash")) {
            Intent intent = new Intent(activity, clazz);
            intent.putExtra("comeFrom", "from_splash");
            activity.startActivity(intent);
            act.finish();
        } else {
            activity.startActivity(new Intent(activity, clazz));
            act.finish();
        }
        return Unit.INSTANCE;
    }
}
