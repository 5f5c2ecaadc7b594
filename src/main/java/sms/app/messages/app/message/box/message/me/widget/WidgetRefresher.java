/*
 * Posts a new SearchRequest on the default EventBus and returns Unit. MarkConversationsReadAction
 * launches it after its updates, so SearchRequest subscribers learn of the change. It holds no
 * state, so create only makes a fresh instance.
 */
package sms.app.messages.app.message.box.message.me.widget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.SearchRequest;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity goes to the base class; create always passes 2, matching the two-argument invoke.
     */
    public WidgetRefresher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WidgetRefresher(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a copy bound to the given continuation and runs its body at once.
        return ((WidgetRefresher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchRequest searchRequest = new SearchRequest();
        // Each run posts a new event object, so nothing is shared between posts.
        EventBus.getDefault().post((Object) searchRequest);
        return Unit.INSTANCE;
    }
}
