/*
 * Coroutine body for the notification settings screen. It flips the stored quick-reply preference
 * when the app may draw overlays, then relaunches the same activity class. create() copies the
 * captured activity into a new instance bound to the given continuation. invoke() always builds
 * that fresh instance and runs its body with Unit, so each call starts from clean state.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class RestartSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingsActivity activity;

    public RestartSettingsCoroutine(NotificationSettingsActivity notificationSettingsActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new RestartSettingsCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RestartSettingsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the value passed in is a failure result instead of running the body.
        ResultKt.throwOnFailure(object);

        NotificationSettingsActivity activity = this.activity;

        // Without overlay permission the preference is left unchanged, but the screen is still
        // relaunched below.
        if (Settings.canDrawOverlays(activity)) {
            // Reads the current value, defaulting to false when unset, and writes its negation, so
            // an unset key becomes true and true becomes false.
            activity.getPreferences().putBoolean("notification_quick_reply", !activity.getPreferences().getBoolean("notification_quick_reply", false));
        }

        // Relaunch the settings screen so the changed setting is shown
        Intent intent = new Intent(activity, activity.getClass());
        // The combined flags target the existing instance of this activity class rather than
        // stacking a new copy on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Above API 29 the activity is always started. On API 29 and lower, startActivityIfNeeded
        // with request code 0 starts it only when a new instance is needed.
        if (Build.VERSION.SDK_INT > 29) {
            activity.startActivity(intent);
        } else {
            activity.startActivityIfNeeded(intent, 0);
        }

        return Unit.INSTANCE;
    }
}
