/*
 * Coroutine body that applies the caller theme on the call-end screen from the saved preference. A
 * saved 1 gives light and a saved 2 gives dark. Any other value, including the default 0, falls
 * back to resolveThemeMode, and only a resolved 2 gives dark there. Nothing is written back.
 */
package sms.app.messages.app.message.box.message.me.callbacks9;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda with two parameters (scope and continuation) that never suspends; it runs to the
 * end in one invokeSuspend call.
 */
public final class CallEndThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallEndActivity activity;

    public CallEndThemeCoroutine(CallEndActivity callEndActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = callEndActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallEndThemeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the initial result.
        return ((CallEndThemeCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CallEndActivity callEndActivity = this.activity;
        // A missing key reads as 0, which sends control to the resolver branch.
        int savedMode = callEndActivity.getCallerPreference().getInt(0, "callerThemeMode");
        if (savedMode == 1) {
            CallEndActivity.applyLightTheme(callEndActivity);
        } else if (savedMode != 2) {
            // Example: saved 0 and resolved 2 gives dark; saved 0 and resolved 0 or 1 gives light.
            int resolveThemeMode = callEndActivity.resolveThemeMode(callEndActivity);
            if (resolveThemeMode == 1) {
                CallEndActivity.applyLightTheme(callEndActivity);
            } else if (resolveThemeMode != 2) {
                CallEndActivity.applyLightTheme(callEndActivity);
            } else {
                CallEndActivity.applyDarkTheme(callEndActivity);
            }
        } else {
            CallEndActivity.applyDarkTheme(callEndActivity);
        }
        return Unit.INSTANCE;
    }
}
