/*
 * Coroutine body that flips the stored caller theme and applies the new one in the caller settings
 * screen. It reads the saved mode, writes the opposite explicit value (1 light, 2 dark) and
 * applies it right away. When no mode is saved, the current mode comes from resolveThemeMode.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda with two parameters (scope and continuation) that finishes in one invokeSuspend
 * call without suspending.
 */
public final class ThemeModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity activity;

    public ThemeModeCoroutine(CallerSettingActivity callerSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThemeModeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh instance for the continuation and runs it with Unit as the initial
        // result.
        return ((ThemeModeCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure.
        ResultKt.throwOnFailure(result);
        CallerSettingActivity callerSettingActivity = this.activity;
        // Switch the stored caller theme to the opposite of the current one
        int savedMode = callerSettingActivity.getCallerPreference().getInt(0, "callerThemeMode");
        // Saved light (1) becomes dark: 2 is stored, then the dark theme is applied.
        if (savedMode == 1) {
            callerSettingActivity.getCallerPreference().putInt(2, "callerThemeMode");
            CallerSettingActivity.applyDarkTheme(callerSettingActivity);
        } else if (savedMode != 2) {
            int resolveThemeMode = callerSettingActivity.resolveThemeMode(callerSettingActivity);
            if (resolveThemeMode == 1) {
                callerSettingActivity.getCallerPreference().putInt(2, "callerThemeMode");
                CallerSettingActivity.applyDarkTheme(callerSettingActivity);
            } else if (resolveThemeMode != 2) {
                // An explicit 1 or 2 is always saved, so the next read takes the stored value and
                // skips the resolver.
                callerSettingActivity.getCallerPreference().putInt(1, "callerThemeMode");
                CallerSettingActivity.applyLightTheme(callerSettingActivity);
            } else {
                callerSettingActivity.getCallerPreference().putInt(1, "callerThemeMode");
                CallerSettingActivity.applyLightTheme(callerSettingActivity);
            }
        } else {
            // Saved dark (2) becomes light.
            callerSettingActivity.getCallerPreference().putInt(1, "callerThemeMode");
            CallerSettingActivity.applyLightTheme(callerSettingActivity);
        }
        return Unit.INSTANCE;
    }
}
