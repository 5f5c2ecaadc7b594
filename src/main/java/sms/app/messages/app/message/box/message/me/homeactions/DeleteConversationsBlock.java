/*
 * Coroutine body that deletes a set of conversations by thread ID and then notifies the caller. It
 * hands the IDs, split into chunks, to RemoveMessagesBlock on the background scope. It then
 * deletes each thread row through the Telephony threads content provider. Finally it launches
 * InvokeCallbackAction on the main scope to run the callback. The view model, ID list, context and
 * callback are captured at construction and copied into each new instance made by create.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

public final class DeleteConversationsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel $viewModel;
    public final ArrayList $conversationIds;
    public final Context $appContext;
    public final Function0 $callback;

    public DeleteConversationsBlock(HomeViewModel homeViewModel, ArrayList arrayList, Context context, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = homeViewModel;
        this.$conversationIds = arrayList;
        this.$appContext = context;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteConversationsBlock(this.$viewModel, this.$conversationIds, this.$appContext, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs its
        // body at once with Unit as the resume value.
        return ((DeleteConversationsBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = this.$conversationIds;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any deletion starts.
        ResultKt.throwOnFailure(obj);
        try {
            HomeViewModel homeViewModel = this.$viewModel;
            homeViewModel.getClass();
            // IDs are split into lists of at most 999, e.g. 2,500 IDs give chunks of 999, 999 and
            // 502. The job is launched without waiting, so repository removal runs alongside the
            // provider deletes below and may still be running when the callback is launched.
            kotlinx.coroutines.BuildersKt.launch(AppUtils2.getBackgroundScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveMessagesBlock(new ArrayList(CollectionsKt.chunked(arrayList, 999)), homeViewModel, null));
            // The loop walks its own copy of the ID list, separate from the chunks handed off
            // above.
            ArrayList<Long> iterable = new ArrayList<>(arrayList);
            Context context = this.$appContext;
            for (Long conversationId : iterable) {
                Uri uri = Telephony.Threads.CONTENT_URI;
                // A null ID throws here, outside the inner catch, so the outer catch logs it and
                // the loop and callback launch are both skipped.
                Intrinsics.checkNotNull(conversationId);
                Uri uriWithAppendedId = ContentUris.withAppendedId(uri, conversationId);
                Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                // Each thread is deleted on its own, and a failure is ignored so the remaining
                // threads are still tried.
                try {
                    context.getContentResolver().delete(uriWithAppendedId, null, null);
                } catch (Exception unused) {
                }
            }
            // Launched only after every provider delete has been attempted; it is skipped if the
            // outer catch fires.
            kotlinx.coroutines.BuildersKt.launch(AppUtils2.getMainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvokeCallbackAction(this.$callback, null));
        } catch (Exception e) {
            // Errors from the deletion steps are logged rather than rethrown, and the body still
            // returns Unit.
            Logger2.error("MessageAppLog", "deleteConversation: Error: " + e);
        }
        return Unit.INSTANCE;
    }
}
