/*
 * Suspend lambda that reads the current thread's conversation and fires two coroutines without
 * awaiting them. ArchiveThreadsCoroutine runs on the IO scope with false for the selected ids, and
 * DeleteSelectedConversationCoroutine runs on the main scope. The pairing is the inverse of
 * ProcessSelectedIdsCoroutine, which passes true to the background update and uses the event
 * carrying false; here the update gets false and the posted event carries true. create and invoke
 * only rebuild and start this lambda.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.conversationinfo.coroutines.ArchiveThreadsCoroutine;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that updates the selected thread ids in the background (flag false)
 * and then runs {@link DeleteSelectedConversationCoroutine} on the main scope.
 */
public final class ProcessSelectedNegatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;

    public final List selectedIds;

    public ProcessSelectedNegatedCoroutine(ConversationInfoActivity conversationInfoActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.selectedIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProcessSelectedNegatedCoroutine(activity, selectedIds, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessSelectedNegatedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Looked up before launching, so the main-scope coroutine gets the conversation as it is
        // now; a null result only skips the event there.
        Conversation conversation = conversationInfoActivity.getViewModel().getRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        // A null list throws here, before either coroutine is started.
        Intrinsics.checkNotNull(selectedIds, "selectedIdList");
        BuildersKt.launch(AppUtils2.ioScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArchiveThreadsCoroutine(conversationInfoActivity.getViewModel(), false, selectedIds, null));
        // Not ordered after the IO update: both launches return immediately, so the refresh may
        // see data from before the update.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSelectedConversationCoroutine(conversation, conversationInfoActivity, null));
        return Unit.INSTANCE;
    }
}
