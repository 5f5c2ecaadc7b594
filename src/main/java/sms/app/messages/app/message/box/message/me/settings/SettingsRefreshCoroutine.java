/*
 * Coroutine body launched from the settings menu. It hides the activity's progress display and,
 * unless the activity reports premium status, reloads the settings and posts an UnreadRequest on
 * the default event bus. Each launch gets its own instance from create, tied to the same activity.
 * invoke feeds Unit to invokeSuspend, so the body runs straight through without suspending.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.events.UnreadRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsRefreshCoroutine(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Progress is hidden on both paths, before the premium check is made.
        SettingsActivity.hideProgress(this.activity);
        if (!SettingsActivity.isPremium(this.activity)) {
            this.activity.loadSettings();
            // The request is posted only after loadSettings returns, so it follows the reload in
            // call order.
            EventBus.getDefault().post(new UnreadRequest());
        }
        return Unit.INSTANCE;
    }
}
