package sms.app.messages.app.message.box.message.me.messageactions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.TaskContinuation;
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus;
import sms.app.messages.app.message.box.message.me.events.ThreadsChangedEvent;
import sms.app.messages.app.message.box.message.me.scope.TaskScope;
import sms.app.messages.app.message.box.message.me.suspension.SuspendMarker;
import sms.app.messages.app.message.box.message.me.suspendtask.SuspendTask;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;

/**
 * Coroutine body that announces a single thread as changed and refreshes the activity's UI.
 * SetConversationReadJob also launches it after a read-state change, so it is not used only for
 * deletions.
 */
public final class DeleteConversationJob extends SuspendTask implements Function2 {
    public final Activity activity;
    public final long threadId;

    public DeleteConversationJob(long threadId, Activity activity, TaskContinuation completion) {
        super(2, completion);
        this.threadId = threadId;
        this.activity = activity;
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation completion) {
        return new DeleteConversationJob(this.threadId, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteConversationJob) create((TaskScope) scope, (TaskContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Listeners receive a one-element list holding this thread id.
        AppEventBus.getInstance().post(new ThreadsChangedEvent(CoroutineUtils.listOf(new Long[]{new Long(this.threadId)})));
        // The activity is refreshed after the event is posted, so any event-driven state is
        // updated before the redraw.
        UiHelper.refresh(this.activity);
        return Unit.INSTANCE;
    }
}
