/*
 * Coroutine body that starts ThemeModeFallbackCoroutine as a separate coroutine in the scope from
 * ViewUtils.getScope(), then returns without waiting for it. The theme is applied from the stored
 * or resolved mode as part of that launched coroutine, not by this one.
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;

/**
 * Suspend lambda with two parameters that only launches another coroutine and then finishes.
 */
public final class ThemeModeLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity activity;

    public ThemeModeLaunchCoroutine(CallerSettingActivity callerSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThemeModeLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a fresh instance for the continuation and runs it with Unit as the first result.
        return ((ThemeModeLaunchCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with.
        ResultKt.throwOnFailure(result);
        // EmptyCoroutineContext keeps the scope's own context, and CoroutineStart.DEFAULT
        // schedules the work right away. The null continuation is replaced when launch creates the
        // running instance.
        BuildersKt.launch(ViewUtils.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeFallbackCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
