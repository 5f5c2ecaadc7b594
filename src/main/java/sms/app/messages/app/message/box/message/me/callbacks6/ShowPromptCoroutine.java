/*
 * Opens the compose screen from the home activity for an id held in a shared LongRef. create
 * passes that same LongRef to each new instance, and invoke runs the instance immediately without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.adupdates.ActivityLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref.LongRef;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ShowPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * element is read when invokeSuspend runs, not when the coroutine is built, so any write in
     * between is what gets used. For example, if element is 0 at construction and is set to 42
     * before the body runs, compose opens with 42.
     */
    public final LongRef holder;

    public ShowPromptCoroutine(HomeActivity homeActivity, LongRef objectHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.holder = objectHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPromptCoroutine(this.activity, this.holder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPromptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the screen is started.
        ResultKt.throwOnFailure(obj);
        // Opens the compose screen on the id the holder carries.
        ActivityLauncher.startCompose(this.activity, this.holder.element, null, 0L, false, null, false, false, false, "", new ArrayList<>(), new HashMap<>(), false);
        return Unit.INSTANCE;
    }
}
