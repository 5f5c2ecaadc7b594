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
 * Coroutine that updates the selected thread ids in the background (flag true)
 * and then runs {@link DeleteConversationCoroutine} on the main scope.
 */
public final class ProcessSelectedIdsCoroutine extends SuspendLambda implements Function2 {
    public final ConversationInfoActivity activity;
    /**
     * Must be non-null when the coroutine runs; the body checks this before launching work.
     */
    public final List selectedIds;

    public ProcessSelectedIdsCoroutine(ConversationInfoActivity conversationInfoActivity, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.selectedIds = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ProcessSelectedIdsCoroutine(activity, selectedIds, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessSelectedIdsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any lookup.
        CoroutineUtils.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Fetched before the background update is launched, so it reflects the state before the
        // change.
        Conversation conversation = conversationInfoActivity.getViewModel().getRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        // Fails fast with the name "selectedIdList" rather than passing null into the background
        // job.
        NullChecks.checkNotNull(selectedIds, "selectedIdList");
        // The background update runs with flag true; it is launched, not awaited.
        CoroutineUtils.launch(ThreadUtils.ioScope(), null, new ArchiveThreadsCoroutine(conversationInfoActivity.getViewModel(), true, selectedIds, null), 3);
        // Launched right after, without waiting, so the main-scope refresh can run before the
        // background update finishes.
        CoroutineUtils.launch(ThreadUtils.mainScope(), null, new DeleteConversationCoroutine(conversation, conversationInfoActivity, null), 3);
        return Unit.INSTANCE;
    }
}
