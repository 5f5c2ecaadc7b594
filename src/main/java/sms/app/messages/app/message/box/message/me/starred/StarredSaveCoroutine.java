/*
 * Coroutine body that sets the view model's starred messages holder to a given list.
 * StarredLoadCoroutine launches it after filling in the recipients.
 */
package sms.app.messages.app.message.box.message.me.starred;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

public final class StarredSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StarredMessagesViewModel viewModel;
    public final ArrayList list;

    public StarredSaveCoroutine(StarredMessagesViewModel starredMessagesViewModel, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = starredMessagesViewModel;
        this.list = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance is built for each start and keeps the same view model and list.
        return new StarredSaveCoroutine(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StarredSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before the value is set.
        ResultKt.throwOnFailure(result);
        // The list is stored exactly as received, with no filtering or sorting here.
        StarredMessagesViewModel.getStarredMessages(this.viewModel).setValue(this.list);
        return Unit.INSTANCE;
    }
}
