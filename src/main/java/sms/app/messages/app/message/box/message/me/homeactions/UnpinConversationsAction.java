/*
 * Coroutine body that forwards a list of conversations and a boolean flag to the SMS repository's
 * updateReadStatus. Its fields and constructor mirror SetConversationsReadAction; only the
 * repository method it calls differs.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class UnpinConversationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final boolean isRead;
    public final List conversations;

    public UnpinConversationsAction(HomeViewModel homeViewModel, boolean z, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = homeViewModel;
        this.isRead = z;
        this.conversations = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UnpinConversationsAction(this.viewModel, this.isRead, this.conversations, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnpinConversationsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag stored as isRead becomes updateReadStatus's second argument; no other work is
        // done and nothing is caught.
        this.viewModel.getSmsRepository().updateReadStatus(this.conversations, this.isRead);
        return Unit.INSTANCE;
    }
}
