/*
 * A single-step coroutine body that delivers a thread id to a callback. create copies the captured
 * activity, thread id, contact and callback into a new instance bound to the given continuation,
 * and invoke builds that instance and runs invokeSuspend at once. invokeSuspend never suspends: it
 * rethrows a failed resume value, then calls the callback once.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Main-scope step of ThreadLookupJob for an address no stored recipient has: hands the thread id
 * made for the address to the callback (ActionRunner kind 5), which opens the compose screen.
 */
public final class NewConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final long threadId;
    public final Contact contact;
    public final Function1 callback;

    public NewConversationJob(HomeActivity homeActivity, long threadId, Contact contact, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.threadId = threadId;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch needs its own instance tied to its continuation, so the captured values are
        // copied into it rather than shared.
        return new NewConversationJob(this.activity, this.threadId, this.contact, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewConversationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is thrown here, so the callback is skipped.
        ResultKt.throwOnFailure(obj);
        // The id is boxed as a Long because the callback is an untyped Function1.
        this.callback.invoke(Long.valueOf(this.threadId));
        return Unit.INSTANCE;
    }
}
