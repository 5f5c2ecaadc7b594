/*
 * Coroutine body that turns the settings activity's loading flag on and reloads its settings,
 * finishing without suspending. create gives each launch a new instance bound to the same
 * activity, and invoke runs create then invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsFlagOnCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsFlagOnCoroutine(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsFlagOnCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit as the starting result means the failure check in invokeSuspend passes on a fresh
        // launch.
        return ((SettingsFlagOnCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flag is set before loadSettings runs, so the reload happens with loading already
        // true.
        SettingsActivity.setLoading(this.activity, true);
        this.activity.loadSettings();
        return Unit.INSTANCE;
    }
}
