/*
 * Hands a scheduled message to a background job without waiting for it. invokeSuspend takes the
 * ScheduleHolder from the view model, wraps the string callback in an ActionInvoker, logs the
 * message, and launches a ScheduleMessageJob in the app's default scope. As with the other
 * coroutine bodies here, invoke binds a fresh copy through create and runs it in one step.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.scheduling.ScheduleHolder;
import sms.app.messages.app.message.box.message.me.scheduling.ScheduleMessageJob;

public final class ScheduleMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receives a string result; it is wrapped in an ActionInvoker and passed to the launched job
     * rather than called here.
     */
    public final Function1 callback;
    public final ScheduledMessage scheduledMessage;
    public final ComposeMessageViewModel viewModel;

    public ScheduleMessageCoroutine(ComposeMessageViewModel composeMessageViewModel, ScheduledMessage scheduledMessage2, Function1<? super String, Unit> callback, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.scheduledMessage = scheduledMessage2;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScheduleMessageCoroutine(this.viewModel, this.scheduledMessage, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The holder is fetched through the view model's static accessor on each run.
        ScheduleHolder scheduleHolder = ComposeMessageViewModel.getAddScheduledMessage(this.viewModel);
        ActionInvoker onResult = new ActionInvoker(this.callback, 15);
        ScheduledMessage message = this.scheduledMessage;
        // The log line joins the message's string form with a fixed prefix under the
        // SCHEDULE_MESSAGE tag.
        Logger2.log("SCHEDULE_MESSAGE", "setScheduleMessageParams: ---------" + message);
        // Schedule the message in the background; the result goes to the callback
        BuildersKt.launch(AppScopes.getDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleMessageJob(scheduleHolder, message, onResult, null));
        return Unit.INSTANCE;
    }
}
