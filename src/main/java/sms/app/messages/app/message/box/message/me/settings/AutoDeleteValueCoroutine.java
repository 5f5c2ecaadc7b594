/*
 * A two-argument suspend lambda (scope, continuation) built on the coroutine runtime's
 * SuspendLambda. invoke makes a fresh copy through create and runs invokeSuspend on it.
 * invokeSuspend finishes in one step: it writes the days under the "autoDelete" preference key,
 * then refreshes the settings rows.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Coroutine body that stores the chosen auto-delete age in days and refreshes the settings rows;
 * it never suspends.
 */
public final class AutoDeleteValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int days;
    public final SettingsActivity activity;

    public AutoDeleteValueCoroutine(int days, Continuation continuation, SettingsActivity settingsActivity) {
        // Arity 2 matches Function2.
        super(2, continuation);
        this.days = days;
        this.activity = settingsActivity;
    }

    /**
     * Copies the captured days and activity into a new instance tied to the given continuation, so
     * each launch runs on its own state object.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoDeleteValueCoroutine(this.days, continuation, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope arrives as the first argument and is not kept.
        return ((AutoDeleteValueCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure; on the first run the result is
        // Unit.
        ResultKt.throwOnFailure(result);
        // Value comes before key. For example, days 30 stores 30 under "autoDelete" before the
        // rows are refreshed.
        this.activity.getPrefs().setInt(this.days, "autoDelete");
        this.activity.refreshSmsSettings();
        // Returning Unit, not COROUTINE_SUSPENDED, completes the coroutine at once.
        return Unit.INSTANCE;
    }
}
