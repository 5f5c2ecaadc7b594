package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;

/**
 * Coroutine body that passes a fixed list to a callback once, without suspending.
 */
public final class ListCallbackRunner extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final List items;

    public ListCallbackRunner(Function1 function1, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.callback = function1;
        this.items = list;
    }

    /**
     * The scope argument is ignored; the new instance reuses the same callback and list.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ListCallbackRunner(this.callback, this.items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCallbackRunner) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed resume result is rethrown before the callback runs, so the callback only ever sees
     * a successful start.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The list is passed as held, not copied, so later changes by its owner are visible to the
        // callback.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
