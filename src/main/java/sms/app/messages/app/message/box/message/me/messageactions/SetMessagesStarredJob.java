package sms.app.messages.app.message.box.message.me.messageactions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.TaskContinuation;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.suspension.SuspendMarker;
import sms.app.messages.app.message.box.message.me.suspendtask.SuspendTask;

/**
 * Coroutine body that sets or clears the star flag on the given message ids through the SMS
 * repository.
 */
public final class SetMessagesStarredJob extends SuspendTask implements Function2 {
    public final List messageIds;
    public final ComposeMessageViewModel viewModel;
    public final boolean starred;

    public SetMessagesStarredJob(ComposeMessageViewModel viewModel, boolean starred, List messageIds, TaskContinuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.starred = starred;
        this.messageIds = messageIds;
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation completion) {
        return new SetMessagesStarredJob(this.viewModel, this.starred, this.messageIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetMessagesStarredJob) create((TaskScope) scope, (TaskContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspend = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // The id list and flag are passed through as given; an empty list and duplicate ids are
        // left for the repository to handle.
        ComposeMessageViewModel.getSmsRepository(this.viewModel).setMessagesStarred(this.messageIds, this.starred);
        return Unit.INSTANCE;
    }
}
