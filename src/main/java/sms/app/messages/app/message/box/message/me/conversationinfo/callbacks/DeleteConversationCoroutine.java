/*
 * Suspend lambda that ProcessSelectedIdsCoroutine launches on the main scope. It posts a
 * ConversationsUnblock event with false for one conversation, then refreshes the activity's
 * current thread. create copies the captured conversation and activity into a fresh instance, and
 * invoke chains create and invokeSuspend. invokeSuspend does all the work in one step without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events.ConversationsUnblock;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that posts a conversations event (flag false) for the provided conversation
 * and then refreshes the host activity for its thread.
 */
public final class DeleteConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * May be null when the repository had no conversation for the thread; then no event is posted,
     * but the refresh still runs.
     */
    public final Conversation conversation;

    public DeleteConversationCoroutine(Conversation conversation, ConversationInfoActivity conversationInfoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteConversationCoroutine(conversation, activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is posted after an
        // upstream exception.
        ResultKt.throwOnFailure(obj);
        Conversation conversation2 = conversation;
        if (conversation2 != null) {
            // The single conversation is wrapped in a mutable ArrayList because the event takes a
            // list; subscribers on the default EventBus receive it with the flag false.
            EventBus.getDefault().post(new ConversationsUnblock(new ArrayList<>(ArraysKt.asList(new Conversation[]{conversation2})), false));
        }
        ConversationInfoActivity.refreshConversation(activity, ConversationInfoActivity.getThreadId(activity), new ConversationInfoAction(activity, 12));
        return Unit.INSTANCE;
    }
}
