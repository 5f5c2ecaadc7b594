package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.functions.ObjectHolder;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body that opens the compose screen with the value held in the holder.
 */
public final class ShowPromptCoroutine extends SuspendLambda implements Function2 {
    public final HomeActivity activity;
    public final ObjectHolder holder;

    public ShowPromptCoroutine(HomeActivity homeActivity, ObjectHolder objectHolder, Continuation2 continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.holder = objectHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowPromptCoroutine(this.activity, this.holder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPromptCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        // Only the holder value and the true flag are set; 3966 is a default mask passed on as is
        // to the startCompose$default helper.
        ActivityLauncher.startCompose$default(this.activity, this.holder.value, null, 0L, false, null, false, false, true, null, null, null, false, 3966);
        return Unit.INSTANCE;
    }
}
