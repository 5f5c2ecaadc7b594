package sms.app.messages.app.message.box.message.me.conversationinfo.coroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

/**
 * Sets the archive state of every listed thread in one repository call.
 */
public final class ArchiveThreadsCoroutine extends SuspendLambda implements Function2 {

    public final ConversationInfoViewModel viewModel;
    /**
     * The same value is applied to all threads; true and false are not toggled per thread.
     */
    public final boolean state;
    public final List threadIds;

    public ArchiveThreadsCoroutine(ConversationInfoViewModel conversationInfoViewModel, boolean z, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = conversationInfoViewModel;
        this.state = z;
        this.threadIds = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The thread id list is passed on as the same reference, not copied; changes made to it
        // before the run are seen.
        return new ArchiveThreadsCoroutine(this.viewModel, this.state, this.threadIds, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArchiveThreadsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // This runs in one step and never suspends; an empty list still reaches the repository.
        this.viewModel.getRepository().setConversationsState(this.threadIds, this.state);
        return Unit.INSTANCE;
    }
}
