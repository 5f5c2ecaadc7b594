/*
 * Loads a given list into the activity's message list, then launches SendMessageJob in the scope
 * from AppUtils2.getMain() with the stored thread id, flags and recipient list. The body runs
 * straight through without suspending. The flags have no effect here and are only forwarded, so
 * their meaning is whatever SendMessageJob gives to the slot each one lands in.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ReplaceRecipientsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    /**
     * List whose elements replace the activity's current messages when the job runs.
     */
    public final ArrayList messages;

    public final boolean notify;

    public final List recipients;

    public final boolean retry;

    public final boolean silent;

    public final long threadId;

    /**
     * Parameters arrive as activity, messages, thread id, retry, silent, notify, recipients.
     * create copies all of them in that same order, so each run sees identical values.
     */
    public ReplaceRecipientsJob(ComposeActivity composeActivity, ArrayList arrayList, long j, boolean z, boolean z2, boolean z3, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.messages = arrayList;
        this.threadId = j;
        this.retry = z;
        this.silent = z2;
        this.notify = z3;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceRecipientsJob(this.activity, this.messages, this.threadId, this.retry, this.silent, this.notify, this.recipients, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((ReplaceRecipientsJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The activity's list is emptied and refilled rather than replaced, keeping its identity
        // for anything else that holds it.
        ComposeActivity.access$getMessages(this.activity).clear();
        ComposeActivity.access$getMessages(this.activity).addAll(this.messages);
        ComposeActivity composeActivity = this.activity;
        long j = this.threadId;
        boolean z = this.retry;
        boolean z2 = this.silent;
        boolean z3 = this.notify;
        List list = this.recipients;
        // Forces a null check on the activity before the launch.
        composeActivity.getClass();
        // Positional mapping into SendMessageJob: retry goes to showMessage, silent goes to
        // hasRecipients, recipients goes to pendingRecipients and notify goes to finishAfter.
        BuildersKt.launch(AppUtils2.getMain(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageJob(composeActivity, j, z, z2, list, z3, null));
        return Unit.INSTANCE;
    }
}
