/*
 * Coroutine body that renames one thread by passing its id and a name to the view model
 * repository's renameConversation. create builds a fresh instance holding the same view model, id
 * and name, and invoke creates that instance and runs it straight away. There is no suspension
 * point, so it completes in one step and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

public final class SaveDraftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationInfoViewModel viewModel;
    public final long threadId;
    /**
     * Passed unchanged to renameConversation as the thread's new name.
     */
    public final String name;

    public SaveDraftCoroutine(ConversationInfoViewModel conversationInfoViewModel, long j, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = conversationInfoViewModel;
        this.threadId = j;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveDraftCoroutine(this.viewModel, this.threadId, this.name, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDraftCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result given to this coroutine is rethrown here, so the rename is skipped.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getRepository().renameConversation(this.threadId, this.name);
        return Unit.INSTANCE;
    }
}
