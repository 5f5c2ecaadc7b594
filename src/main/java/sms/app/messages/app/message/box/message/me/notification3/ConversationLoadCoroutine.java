/*
 * Gathers what a thread's notification channel needs, then starts creating it. invokeSuspend reads
 * the conversation from the helper's SmsRepository and asks the helper for the thread's channel
 * id. It then launches ChannelCreateCoroutine on the worker scope with that id, the conversation
 * title and the same thread id. It returns right after launching and does not wait for the channel
 * to be saved.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper host;
    public final long threadId;

    public ConversationLoadCoroutine(NotificationHelper notificationHelper, long threadId, Continuation continuation2) {
        super(2, continuation2);
        this.host = notificationHelper;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationLoadCoroutine(this.host, this.threadId, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs create and then invokeSuspend directly; the scope argument only goes to
        // create, which ignores it.
        return ((ConversationLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotificationHelper notificationHelper = this.host;
        SmsRepository smsRepository = NotificationHelper.getSmsRepository(notificationHelper);
        long j = this.threadId;
        // Can be null, in which case the channel is created with a null name.
        Conversation conversation = smsRepository.getConversation(j);
        String channelIdFor = notificationHelper.getChannelIdFor(j);
        String title = conversation != null ? conversation.getTitle() : null;
        long j2 = this.threadId;
        // The launched job is not joined, so this coroutine can complete before the channel
        // exists.
        BuildersKt.launch(AppUtils2.getWorkerScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelCreateCoroutine(channelIdFor, title, this.host, j2, null));
        return Unit.INSTANCE;
    }
}
