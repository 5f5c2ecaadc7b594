package sms.app.messages.app.message.box.message.me.scheduletasks;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;

/**
 * Coroutine body that publishes a finished message list to the view model's LiveData;
 * LoadRecipientsSuspend launches it on the main scope.
 */
public final class SetMessagesSuspend extends SuspendLambda implements Function2 {
    public final List messages;
    public final ScheduleMessagesViewModel viewModel;
    public SetMessagesSuspend(List messages, sms.app.messages.app.message.box.message.me.coroutines.Continuation2 completion, ScheduleMessagesViewModel viewModel) {
        super(2, completion); this.viewModel = viewModel; this.messages = messages;
    }

    @Override
    public final sms.app.messages.app.message.box.message.me.coroutines.Continuation2 create(Object object, sms.app.messages.app.message.box.message.me.coroutines.Continuation2 completion) {
        // Each run gets a new instance bound to the given completion, with the same list and view
        // model.
        return new SetMessagesSuspend(messages, completion, viewModel);
    }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetMessagesSuspend) create((sms.app.messages.app.message.box.message.me.scope.CoroutineScope) coroutineScope, (sms.app.messages.app.message.box.message.me.coroutines.Continuation2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons suspended = sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        sms.app.messages.app.message.box.message.me.args.CoroutineUtils.throwOnFailure(object);
        // setValue must run on the main thread, which is why this body is launched on the main
        // scope.
        ScheduleMessagesViewModel.getMessagesLiveData(this.viewModel).setValue(this.messages);
        return kotlin.Unit.INSTANCE;
    }
}
