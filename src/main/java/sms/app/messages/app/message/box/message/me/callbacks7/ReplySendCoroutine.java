/*
 * Background step of the reply screen that loads thread data and hands UI work to the main scope.
 * Before branching, it fetches one message keyed by the thread id and the thread's messages,
 * putting them in newest-last order. If isSending is set, it launches ReplyMessagesUpdateCoroutine
 * with those values and the resend flag. Otherwise it replaces the activity's message list with
 * the view model's thread messages and launches ReplyRefreshCoroutine.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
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
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ReplySendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;
    /**
     * Chooses between the update path and the reload-from-view-model path.
     */
    public final boolean isSending;
    /**
     * Passed through unchanged to ReplyMessagesUpdateCoroutine; unused on the reload path.
     */
    public final boolean isResend;

    public ReplySendCoroutine(MessagesReplyActivity activity, boolean isSending, boolean isResend, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.isSending = isSending;
        this.isResend = isResend;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplySendCoroutine(this.activity, this.isSending, this.isResend, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReplySendCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List copyList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesReplyActivity inj = this.activity;
        Message messageById = inj.getSmsRepository().getMessageById(MessagesReplyActivity.getThreadId(inj));
        ArrayList threadMessages = inj.getThreadRepository().getMessagesForThread(MessagesReplyActivity.getThreadId(inj));
        // Messages are shown newest last, so longer lists are reversed
        if (threadMessages.size() <= 1) {
            // A list of zero or one element needs no reordering, so it is copied read-only.
            copyList = CollectionsKt.toList(threadMessages);
        } else {
            // toMutableList copies first, so the reverse reorders only the copy: for [a, b, c],
            // copyList becomes [c, b, a] while threadMessages keeps its order.
            copyList = CollectionsKt.toMutableList(threadMessages);
            Collections.reverse(copyList);
        }
        if (this.isSending) {
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyMessagesUpdateCoroutine(this.isResend, inj, messageById, copyList, null));
        } else {
            ComposeMessageViewModel composeViewModel = inj.composeViewModel;
            if (composeViewModel != null) {
                ArrayList composedMessages = composeViewModel.getThreadMessages(MessagesReplyActivity.getThreadId(inj));
                // Clearing then adding refills the list in place, keeping the same instance that
                // ReplyRefreshCoroutine later hands to the adapter.
                MessagesReplyActivity.getMessageList(inj).clear();
                MessagesReplyActivity.getMessageList(inj).addAll(composedMessages);
                // The refresh is launched only after the list is rebuilt, so the adapter receives
                // the new contents.
                BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyRefreshCoroutine(inj, null));
            } else {
                // A null composeViewModel means the lateinit property was read before assignment;
                // this throws UninitializedPropertyAccessException, so the throw below is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("composeViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
