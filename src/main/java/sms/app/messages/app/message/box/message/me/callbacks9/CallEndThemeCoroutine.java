package sms.app.messages.app.message.box.message.me.callbacks9;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.coroutine.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.job.CoroutineScope;

/**
 * Applies the stored caller theme to the call-end screen: 1 is light, 2 is dark, and anything else
 * follows resolveThemeMode, where only 2 gives dark.
 */
public final class CallEndThemeCoroutine extends SuspendLambda implements Function2 {
    public final CallEndActivity activity;

    public CallEndThemeCoroutine(CallEndActivity callEndActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = callEndActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CallEndThemeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CallEndThemeCoroutine) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        CallEndActivity callEndActivity = this.activity;
        int savedMode = callEndActivity.getCallerPreference().getInt(0, "callerThemeMode");
        if (savedMode == 1) {
            CallEndActivity.applyLightTheme(callEndActivity);
        } else if (savedMode != 2) {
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
