package sms.app.messages.app.message.box.message.me.callbacks9;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.coroutine.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.job.CoroutineScope;

/**
 * Applies the stored caller theme without changing the preference. It reads the same 1/2 values as
 * ThemeModeCoroutine.
 */
public final class ThemeModeFallbackCoroutine extends SuspendLambda implements Function2 {
    public final CallerSettingActivity activity;

    public ThemeModeFallbackCoroutine(CallerSettingActivity callerSettingActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ThemeModeFallbackCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ThemeModeFallbackCoroutine) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        CallerSettingActivity callerSettingActivity = this.activity;
        int savedMode = callerSettingActivity.getCallerPreference().getInt(0, "callerThemeMode");
        if (savedMode == 1) {
            CallerSettingActivity.applyLightTheme(callerSettingActivity);
        } else if (savedMode != 2) {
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
