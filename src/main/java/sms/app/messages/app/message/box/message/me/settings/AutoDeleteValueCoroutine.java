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

    public AutoDeleteValueCoroutine(int days, Continuation continuation2, SettingsActivity settingsActivity) {
        super(2, continuation2);
        this.days = days;
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AutoDeleteValueCoroutine(this.days, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoDeleteValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.activity.getPrefs().setInt(this.days, "autoDelete");
        this.activity.refreshSmsSettings();
        return Unit.INSTANCE;
    }
}
