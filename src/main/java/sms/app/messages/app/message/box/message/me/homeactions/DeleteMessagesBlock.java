/*
 * Coroutine body that clears the cache of the view model's conversation repository, logging any
 * exception instead of propagating it. It holds only the view model, which create passes to each
 * new instance.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

public final class DeleteMessagesBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public DeleteMessagesBlock(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteMessagesBlock(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs the body immediately with
        // Unit.
        return ((DeleteMessagesBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // The body does no suspending work; clearCache is its only effect, and a failure in it
            // is written under the MessageAppLog tag.
            this.viewModel.getConversationRepository().clearCache();
        } catch (Exception e) {
            Logger2.error("MessageAppLog", "deleteConversation: Error: " + e);
        }
        return Unit.INSTANCE;
    }
}
