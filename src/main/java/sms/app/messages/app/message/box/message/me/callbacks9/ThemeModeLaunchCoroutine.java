package sms.app.messages.app.message.box.message.me.callbacks9;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.coroutine.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.job.CoroutineScope;

/**
 * Launches ThemeModeFallbackCoroutine in the ViewUtils scope, so the theme is applied in a
 * separate coroutine rather than inline in this one.
 */
public final class ThemeModeLaunchCoroutine extends SuspendLambda implements Function2 {
    public final CallerSettingActivity activity;

    public ThemeModeLaunchCoroutine(CallerSettingActivity callerSettingActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ThemeModeLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ThemeModeLaunchCoroutine) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The null continuation gives the child coroutine a fresh start, and 3 is passed as the
        // flags argument of launch.
        CoroutineUtils.launch(ViewUtils.getScope(), null, new ThemeModeFallbackCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
