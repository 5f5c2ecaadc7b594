/*
 * Suspend block that reads the conversation ID list from a receiver's injected SmsRepository and
 * launches ConversationListInitializer on the app's main scope with those IDs. It never suspends
 * itself: invokeSuspend does the repository read on whatever dispatcher runs the block, starts the
 * child job and returns Unit at once without waiting for it. For each new continuation, create
 * builds a fresh copy holding the same receiver and context, and invoke runs that copy with Unit
 * as its input.
 */
package sms.app.messages.app.message.box.message.me.callerview;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

public final class ReceiverInjectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomViewReceiver receiver;
    public final Context context;

    public ReceiverInjectCoroutine(CustomViewReceiver customViewReceiver, Context context, Continuation continuation) {
        super(2, continuation);
        this.receiver = customViewReceiver;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiverInjectCoroutine(this.receiver, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceiverInjectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        CustomViewReceiver customViewReceiver = this.receiver;
        SmsRepository conversationRepository = customViewReceiver.conversationRepository;
        // The repository must be injected before this block runs; if it is unset, an
        // UninitializedPropertyAccessException is thrown instead of passing null on.
        if (conversationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        ArrayList conversationIds = conversationRepository.getConversationIds();
        // EmptyCoroutineContext adds nothing to the main scope's context, and DEFAULT start
        // schedules the child right away.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationListInitializer(this.context, customViewReceiver, conversationIds, null));
        return Unit.INSTANCE;
    }
}
