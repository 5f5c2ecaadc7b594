/*
 * Suspend lambda that looks up the activity's current conversation, then starts two independent
 * coroutines. ArchiveThreadsCoroutine runs on the IO scope with true for the selected ids, and
 * DeleteConversationCoroutine runs on the main scope with the looked-up conversation. Neither
 * launch is awaited, so this step returns as soon as both are started, and their relative order is
 * up to the dispatchers. ProcessSelectedNegatedCoroutine has the same shape with the flags
 * reversed.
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
 * Coroutine that updates the selected thread ids in the background (flag true)
 * and then runs {@link DeleteConversationCoroutine} on the main scope.
 */
public final class ProcessSelectedIdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * Thread ids passed unchanged to ArchiveThreadsCoroutine.
     */
    public final List selectedIds;

    public ProcessSelectedIdsCoroutine(ConversationInfoActivity conversationInfoActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.selectedIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProcessSelectedIdsCoroutine(activity, selectedIds, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessSelectedIdsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Read synchronously on the calling dispatcher before either launch; the result may be
        // null and is passed on as is.
        Conversation conversation = conversationInfoActivity.getViewModel().getRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        // Fails fast with the name selectedIdList when the list is null, so no coroutine is
        // started.
        Intrinsics.checkNotNull(selectedIds, "selectedIdList");
        BuildersKt.launch(AppUtils2.ioScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArchiveThreadsCoroutine(conversationInfoActivity.getViewModel(), true, selectedIds, null));
        // Started right after the IO launch without waiting, so the event and refresh can run
        // before the background update finishes.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConversationCoroutine(conversation, conversationInfoActivity, null));
        return Unit.INSTANCE;
    }
}
