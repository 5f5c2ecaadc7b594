/*
 * Coroutine body that publishes a list of scheduled messages by setting it as the value of the
 * view model's messages LiveData. LoadRecipientsSuspend launches it on the scope from getMainScope
 * once recipients are filled in.
 */
package sms.app.messages.app.message.box.message.me.scheduletasks;
import kotlin.ResultKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;

public final class SetMessagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messages;
    public final ScheduleMessagesViewModel viewModel;
    public SetMessagesSuspend(List messages, kotlin.coroutines.Continuation completion, ScheduleMessagesViewModel viewModel) {
        super(2, completion); this.viewModel = viewModel; this.messages = messages;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // Copies the captured list and view model into a new instance bound to the given
        // completion.
        return new SetMessagesSuspend(messages, completion, viewModel);
    }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetMessagesSuspend) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // LiveData.setValue must run on the main thread, so this relies on the launching scope
        // dispatching there. Observers receive this same list object, not a copy.
        ScheduleMessagesViewModel.getMessagesLiveData(this.viewModel).setValue(this.messages);
        return kotlin.Unit.INSTANCE;
    }
}
