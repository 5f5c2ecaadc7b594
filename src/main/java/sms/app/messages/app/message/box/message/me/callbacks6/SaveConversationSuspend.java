/*
 * Coroutine body that resolves the address for a conversation thread and launches a MakeCallJob
 * with it on the app's main scope. The address comes from the message repository's lookup for the
 * thread id, falling back to the first recipient of the captured conversation. It returns Unit
 * right after launching, without waiting for the job.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class SaveConversationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * Thread id passed to findAddress; it is a boxed Long and is handed over unchanged.
     */
    public final Long threadId;
    public final Conversation conversation;

    public SaveConversationSuspend(HomeActivity homeActivity, Long threadId, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.threadId = threadId;
        this.conversation = conversation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        Long threadId = this.threadId;
        Conversation conversation = this.conversation;
        // Copies the captured activity, thread id and conversation into a new instance for each
        // start.
        return new SaveConversationSuspend(this.activity, threadId, conversation, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveConversationSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        String address = homeActivity.getMessageRepository().findAddress(this.threadId);
        // Fall back to the first recipient's address when none is stored for the thread
        if (address == null) {
            // CollectionsKt.first throws NoSuchElementException on an empty recipient list. A
            // thread with no stored address and no recipients therefore ends this body with that
            // exception.
            address = ((Recipient) CollectionsKt.first(this.conversation.getRecipients())).getAddress();
        }
        // Launched on the main scope with an empty context and the default start mode. Its
        // lifetime is tied to that scope, not to this coroutine, so it is not cancelled along with
        // this body.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MakeCallJob(homeActivity, address, null));
        return Unit.INSTANCE;
    }
}
