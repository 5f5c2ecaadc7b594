/*
 * Coroutine body that, for one thread, posts a NewMessageFlag event on the default EventBus, hands
 * the conversation to AppUtils2.publishConversation, and then calls the onDone callback. create
 * copies the captured values into a new instance for each continuation, and invoke runs create
 * then invokeSuspend straight away; nothing in the body suspends.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;

public final class MarkConversationReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final Conversation $conversation;
    public final long $threadId;

    /**
     * onDone must not be null, because it is invoked unconditionally at the end of invokeSuspend.
     */
    public MarkConversationReadCoroutine(long threadId, Conversation conversation, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.$threadId = threadId;
        this.$conversation = conversation;
        this.$onDone = onDone;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // onDone runs only after both the event post and the publish have returned; an exception
        // from either one skips it.
        EventBus.getDefault().post(new NewMessageFlag(this.$threadId, true));
        AppUtils2.publishConversation(this.$conversation);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkConversationReadCoroutine(this.$threadId, this.$conversation, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MarkConversationReadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
