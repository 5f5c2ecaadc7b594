package sms.app.messages.app.message.box.message.me.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspend.SuspendLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.SearchRequest;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Posts a SearchRequest on the event bus, so listeners reload what they show.
 */
public final class WidgetRefresher extends SuspendLambda implements Function2 {
    public WidgetRefresher(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The arity is always 2 here, matching the (scope, continuation) shape used by invoke.
        return new WidgetRefresher(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((WidgetRefresher) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        SearchRequest searchRequest = new SearchRequest();
        // The post happens on whatever dispatcher launched this coroutine.
        // MarkConversationsReadAction launches it on the main scope.
        EventBus.Wja3o2vx62().R7N8DF4OVS((Object) searchRequest);
        return Unit.INSTANCE;
    }
}
