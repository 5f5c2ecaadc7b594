/*
 * Coroutine body that deletes a list of threads. It first passes the whole list to the view
 * model's deleteConversations. Then, for each id, it deletes the matching row from the system
 * Telephony threads provider through the context's ContentResolver. create and invoke build and
 * run a fresh instance with the same view model and ids. There is no suspension point, so the body
 * runs to the end in one step.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.coroutines;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

public final class DeleteThreadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoViewModel viewModel;
    /**
     * Each element must be a Number; its long value is the thread id.
     */
    public final List threadIds;

    public DeleteThreadsCoroutine(ConversationInfoViewModel conversationInfoViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = conversationInfoViewModel;
        this.threadIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteThreadsCoroutine(this.viewModel, this.threadIds, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteThreadsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationInfoViewModel conversationInfoViewModel = this.viewModel;
        List list = this.threadIds;
        // The view model is told first, so its side is updated even if the provider deletes below
        // fail.
        ConversationInfoViewModel.deleteConversations(conversationInfoViewModel, list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            long threadId = ((Number) it.next()).longValue();
            // For example, id 42 yields Telephony.Threads.CONTENT_URI with 42 appended as its last
            // path segment.
            Uri uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
            try {
                // Any exception from the provider is caught per id, so one failed delete does not
                // stop the remaining ids.
                ConversationInfoViewModel.getContext(conversationInfoViewModel).getContentResolver().delete(uri, null, null);
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
