/*
 * Deletes one message by id as the body of a coroutine. The view model and id are captured at
 * construction; invoke binds a fresh copy to the continuation through create and runs
 * invokeSuspend, which finishes without suspending.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class DeleteMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long messageId;
    public final ComposeMessageViewModel viewModel;

    public DeleteMessageCoroutine(ComposeMessageViewModel composeMessageViewModel, long messageId, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured view model and id into a new instance tied to the given
        // continuation; the scope argument is ignored.
        return new DeleteMessageCoroutine(this.viewModel, this.messageId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no delete happens after an error.
        ResultKt.throwOnFailure(obj);
        // The repository is read through the view model's static accessor when the body runs, not
        // captured in a field.
        ComposeMessageViewModel.getMessageRepository(this.viewModel).deleteMessage(this.messageId);
        return Unit.INSTANCE;
    }
}
