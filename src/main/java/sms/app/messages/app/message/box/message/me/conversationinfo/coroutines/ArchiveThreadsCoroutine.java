/*
 * Coroutine body that applies one boolean state to a list of thread ids through a single call to
 * the view model repository's setConversationsState. create builds a fresh instance holding the
 * same fields for each start, and invoke creates that instance and runs it at once. The body has
 * no suspension point, so it finishes in one step and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.coroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

public final class ArchiveThreadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoViewModel viewModel;
    /**
     * Applied to every id in threadIds alike.
     */
    public final boolean state;
    public final List threadIds;

    public ArchiveThreadsCoroutine(ConversationInfoViewModel conversationInfoViewModel, boolean z, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = conversationInfoViewModel;
        this.state = z;
        this.threadIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ArchiveThreadsCoroutine(this.viewModel, this.state, this.threadIds, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArchiveThreadsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if the value it resumed with is a failure, before the repository is
        // touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getRepository().setConversationsState(this.threadIds, this.state);
        return Unit.INSTANCE;
    }
}
