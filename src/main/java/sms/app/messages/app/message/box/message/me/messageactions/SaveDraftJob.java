/*
 * Coroutine body that stores a draft for one thread. It posts a ThreadMessage with the thread id
 * and draft text on the default EventBus, then saves the same pair through the view model's SMS
 * repository. create copies the three fields into a new instance for the given continuation, and
 * invoke runs that instance straight through without suspending.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ThreadMessage;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveDraftJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMessageViewModel viewModel;
    public final String draft;
    public final long threadId;

    public SaveDraftJob(long threadId, String draft, ComposeMessageViewModel vm, Continuation onComplete) {
        super(2, onComplete);
        this.threadId = threadId;
        this.draft = draft;
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveDraftJob(threadId, draft, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveDraftJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A thread id of 0 skips both the event and the save, so no draft is kept for it.
        if (this.threadId != 0) {
            // Subscribers hear about the draft before the repository write happens.
            EventBus.getDefault().post( new ThreadMessage(this.threadId, this.draft));
            ComposeMessageViewModel.getSmsRepository(this.viewModel).saveDraft(this.threadId, this.draft);
        }
        return Unit.INSTANCE;
    }
}
