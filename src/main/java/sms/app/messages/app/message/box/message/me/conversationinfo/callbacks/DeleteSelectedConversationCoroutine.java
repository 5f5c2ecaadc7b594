/*
 * Suspend lambda that ProcessSelectedNegatedCoroutine launches on the main scope. It mirrors
 * DeleteConversationCoroutine, except that the ConversationsUnblock event carries true and the
 * refresh callback is built with 13. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, which finishes in one step because nothing inside suspends.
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
 * Coroutine that posts a conversations event (flag true) for the provided conversation
 * and then refreshes the host activity for its thread.
 */
public final class DeleteSelectedConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * Read from the repository before launch and may be null, in which case only the refresh
     * happens.
     */
    public final Conversation conversation;

    public DeleteSelectedConversationCoroutine(Conversation conversation, ConversationInfoActivity conversationInfoActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = conversationInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteSelectedConversationCoroutine(conversation, activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSelectedConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation2 = conversation;
        if (conversation2 != null) {
            // A one-element ArrayList is posted on the default EventBus, so subscribers see a list
            // even for a single conversation.
            EventBus.getDefault().post(new ConversationsUnblock(new ArrayList<>(ArraysKt.asList(new Conversation[]{conversation2})), true));
        }
        // The thread id is read from the activity when this step runs, not captured earlier, so it
        // reflects the activity's state at that moment.
        ConversationInfoActivity.refreshConversation(activity, ConversationInfoActivity.getThreadId(activity), new ConversationInfoAction(activity, 13));
        return Unit.INSTANCE;
    }
}
