/*
 * Coroutine body that applies the stored caller theme in the caller settings screen without
 * changing it. A saved 1 gives light, a saved 2 gives dark, and any other value asks
 * resolveThemeMode, where only 2 gives dark.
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
 * Suspend lambda with two parameters that runs to completion in one step; ThemeModeLaunchCoroutine
 * launches it.
 */
public final class ThemeModeFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity activity;

    public ThemeModeFallbackCoroutine(CallerSettingActivity callerSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThemeModeFallbackCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh instance for the continuation and runs it with Unit as the first result.
        return ((ThemeModeFallbackCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with.
        ResultKt.throwOnFailure(result);
        CallerSettingActivity callerSettingActivity = this.activity;
        // A missing preference reads as 0, which leads to the resolver.
        int savedMode = callerSettingActivity.getCallerPreference().getInt(0, "callerThemeMode");
        if (savedMode == 1) {
            CallerSettingActivity.applyLightTheme(callerSettingActivity);
        } else if (savedMode != 2) {
            // Example: resolved 2 applies dark; resolved 1 or any value other than 2 applies
            // light.
            int resolveThemeMode = callerSettingActivity.resolveThemeMode(callerSettingActivity);
            if (resolveThemeMode == 1) {
                CallerSettingActivity.applyLightTheme(callerSettingActivity);
            } else if (resolveThemeMode != 2) {
                CallerSettingActivity.applyLightTheme(callerSettingActivity);
            } else {
                CallerSettingActivity.applyDarkTheme(callerSettingActivity);
            }
        } else {
            CallerSettingActivity.applyDarkTheme(callerSettingActivity);
        }
        return Unit.INSTANCE;
    }
}
