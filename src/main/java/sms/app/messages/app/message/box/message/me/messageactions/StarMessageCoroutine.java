/*
 * Stars a message through the message repository as the body of a coroutine. The Starred value and
 * view model are captured; invoke has create bind a fresh copy to the continuation and then runs
 * invokeSuspend, which finishes without suspending.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class StarMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMessageViewModel viewModel;
    /**
     * Passed unchanged to starMessage; this coroutine neither reads nor alters it.
     */
    public final Starred starred;

    public StarMessageCoroutine(ComposeMessageViewModel viewModel, Starred starred, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.starred = starred;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StarMessageCoroutine(this.viewModel, this.starred, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StarMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result, so nothing is starred after an error.
        ResultKt.throwOnFailure(obj);
        // The repository comes from the view model's static accessor when the body runs.
        ComposeMessageViewModel.getMessageRepository(viewModel).starMessage(this.starred);
        return Unit.INSTANCE;
    }
}
