package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.NullChecks;
import sms.app.messages.app.message.box.message.me.coroutines.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.common.ThreadUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.conversationinfo.coroutines.ArchiveThreadsCoroutine;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that updates the selected thread ids in the background (flag false)
 * and then runs {@link DeleteSelectedConversationCoroutine} on the main scope.
 */
public final class ProcessSelectedNegatedCoroutine extends SuspendLambda implements Function2 {
    public final ConversationInfoActivity activity;

    /**
     * Must be non-null at run time; checked before any work is launched.
     */
    public final List selectedIds;

    public ProcessSelectedNegatedCoroutine(ConversationInfoActivity conversationInfoActivity, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.selectedIds = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ProcessSelectedNegatedCoroutine(activity, selectedIds, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessSelectedNegatedCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any lookup.
        CoroutineUtils.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Captured before the background update, so it shows the conversation's earlier state.
        Conversation conversation = conversationInfoActivity.getViewModel().getRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        // A null list fails here with the name "selectedIdList" instead of inside the background
        // job.
        NullChecks.checkNotNull(selectedIds, "selectedIdList");
        // Same as the ids variant but with flag false; launched without waiting for it.
        CoroutineUtils.launch(ThreadUtils.ioScope(), null, new ArchiveThreadsCoroutine(conversationInfoActivity.getViewModel(), false, selectedIds, null), 3);
        // The main-scope step does not wait for the background update, so their order of
        // completion is not fixed.
        CoroutineUtils.launch(ThreadUtils.mainScope(), null, new DeleteSelectedConversationCoroutine(conversation, conversationInfoActivity, null), 3);
        return Unit.INSTANCE;
    }
}
