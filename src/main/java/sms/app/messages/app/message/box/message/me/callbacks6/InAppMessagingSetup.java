/*
 * Coroutine body that re-enables Firebase In-App Messaging display and then fires the
 * home_activity_setup_done trigger, so campaigns bound to that trigger can be shown. It holds no
 * state of its own. create ignores the arity this instance was built with and always builds a
 * two-argument instance, and invoke runs it at once.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InAppMessagingSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public InAppMessagingSetup(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        InAppMessagingSetup setup = new InAppMessagingSetup(2, completion);
        return setup;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InAppMessagingSetup) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Suppression is lifted before the trigger fires, because a message triggered while
        // suppression is on is not displayed.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        FirebaseInAppMessaging.getInstance().triggerEvent("home_activity_setup_done");
        return Unit.INSTANCE;
    }
}
