/*
 * Suspend lambda that changes the archived state of the activity's current thread through the view
 * model. It then launches ConversationArchiveCoroutine on ViewUtils.mainScope with the
 * conversation and the original flag. The repository read, the update and the launch happen in
 * that order, in one step that does not suspend.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that toggles the archive flag for the current thread.
 */
public final class ToggleArchiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;

    /**
     * Inverted before it reaches setArchived, and passed unchanged to the follow-up coroutine.
     */
    public final boolean archive;

    public ToggleArchiveCoroutine(ConversationInfoActivity conversationInfoActivity, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.archive = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToggleArchiveCoroutine(activity, archive, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleArchiveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Read before setArchived runs, so the follow-up coroutine gets the conversation fetched
        // ahead of the change.
        Conversation conversation = conversationInfoActivity.getViewModel().getRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        // The thread id is wrapped in a one-element list. With archive true, setArchived receives
        // false; with archive false, it receives true.
        conversationInfoActivity.getViewModel().setArchived(CollectionsKt.listOf(new Long(ConversationInfoActivity.getThreadId(conversationInfoActivity))), !archive);
        // Launched without waiting, so this coroutine returns before the main-scope follow-up
        // runs.
        BuildersKt.launch(ViewUtils.mainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationArchiveCoroutine(conversation, archive, conversationInfoActivity, null));
        return Unit.INSTANCE;
    }
}
