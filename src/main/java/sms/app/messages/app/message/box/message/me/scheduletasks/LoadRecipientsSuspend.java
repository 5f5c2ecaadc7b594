/*
 * Coroutine body that fills in each scheduled message's recipients from the view model's
 * repository, then launches SetMessagesSuspend to publish the same list to the view model's
 * messages LiveData. It runs to completion without suspending. It returns Unit once the publishing
 * coroutine is launched, not after that coroutine finishes.
 */
package sms.app.messages.app.message.box.message.me.scheduletasks;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;

public final class LoadRecipientsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messages; public final ScheduleMessagesViewModel viewModel;
    public LoadRecipientsSuspend(List messages, kotlin.coroutines.Continuation completion, ScheduleMessagesViewModel viewModel) {
        super(2, completion); this.messages = messages; this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance that shares the same message list and view model, so
        // the work always acts on the list given to the first constructor.
        return new LoadRecipientsSuspend(this.messages, completion, this.viewModel);
    }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadRecipientsSuspend) create((kotlinx.coroutines.CoroutineScope) coroutineScope,
                (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any work starts.
        ResultKt.throwOnFailure(object);
        // Resolve each message's recipients from their ids, then publish the list on the main scope.
        for (Iterator iterator = this.messages.iterator(); iterator.hasNext(); ) {
            ScheduledMessage message = (ScheduledMessage) iterator.next();
            ArrayList arrayList = ScheduleMessagesViewModel.getRepository(this.viewModel).getRecipientsByIds(message.getRecipientsListIds());
            // Recipients are appended, not replaced, so running this twice on the same messages
            // lists each recipient twice. An empty message list skips the lookups but still
            // publishes.
            message.getRecipientsList().addAll(arrayList);
        }
        BuildersKt.launch(sms.app.messages.app.message.box.message.me.logging.AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetMessagesSuspend(this.messages, null, this.viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
