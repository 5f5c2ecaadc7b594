/*
 * Coroutine body that captures everything needed for one outgoing message at construction. When
 * run, it passes those values unchanged to CoroutineUtils.sendMessage together with the view
 * model's send helper. create copies the captured values into a new instance for the given
 * continuation, and invoke runs that instance straight through without suspending.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SendMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int messageMode;
    public final long bodyMESG;
    public final List scheduledAt;
    public final String selectedHost;
    public final ComposeMessageViewModel viewModel;
    public final List filePaths;
    public final int priority;
    public final String onJobDone;
    /**
     * Reaches sendMessage only through an IndexedCallback wrapper, not directly.
     */
    public final Function1 onPostExecute;

    public SendMessageJob(ComposeMessageViewModel viewModel, int messageMode, long bodyMESG, List filePaths, String selectedHost, List scheduledAt, int priority, String lastMessageDate, Function1 onPostExecute, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.messageMode = messageMode;
        this.bodyMESG = bodyMESG;
        this.filePaths = filePaths;
        this.selectedHost = selectedHost;
        this.scheduledAt = scheduledAt;
        this.priority = priority;
        // The lastMessageDate argument is kept in onJobDone and forwarded in that position to
        // sendMessage.
        this.onJobDone = lastMessageDate;
        this.onPostExecute = onPostExecute;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendMessageJob(this.viewModel, this.messageMode, this.bodyMESG, this.filePaths, this.selectedHost, this.scheduledAt, this.priority, this.onJobDone, this.onPostExecute, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendMessageJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The arguments follow the constructor's order. onPostExecute is wrapped in
        // IndexedCallback with 10, and 128 is passed as the final argument as it stands. The
        // result of sendMessage is ignored, and Unit is returned.
        CoroutineUtils.sendMessage(ComposeMessageViewModel.getSendMessage(this.viewModel), this.messageMode, this.bodyMESG, this.filePaths, this.selectedHost, this.scheduledAt, this.priority, this.onJobDone, new IndexedCallback(10, this.onPostExecute), 128);
        return Unit.INSTANCE;
    }
}
