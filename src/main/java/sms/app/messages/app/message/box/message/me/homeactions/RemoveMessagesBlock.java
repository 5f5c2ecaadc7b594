/*
 * Coroutine body that removes conversations chunk by chunk from the view model's repositories.
 * DeleteConversationsBlock supplies the chunks, each a list of at most 999 IDs, and launches this
 * on the background scope.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveMessagesBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList lists;

    public final HomeViewModel viewModel;

    public RemoveMessagesBlock(ArrayList arrayList, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.lists = arrayList;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RemoveMessagesBlock(this.lists, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveMessagesBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Iterates a mutable copy of the chunk list. For each chunk, the SMS repository drops the
        // messages and conversations with those IDs, and then the conversation repository deletes
        // them. Nothing is caught here, so an exception on one chunk ends the loop and leaves
        // later chunks untouched.
        for (List list : (ArrayList<List>) CollectionsKt.toMutableList(this.lists)) {
            this.viewModel.getSmsRepository().removeMessagesById(list);
            this.viewModel.getSmsRepository().removeConversationsById(list);
            this.viewModel.getConversationRepository().deleteConversations(list);
        }
        return Unit.INSTANCE;
    }
}
