package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.coroutines.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.common.ThreadUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Coroutine that toggles the archive flag for the current thread.
 */
public final class ToggleArchiveCoroutine extends SuspendLambda implements Function2 {
    public final ConversationInfoActivity activity;

    /**
     * Holds the current state; the view model is given its negation, so true means the thread gets
     * unarchived.
     */
    public final boolean archive;

    public ToggleArchiveCoroutine(ConversationInfoActivity conversationInfoActivity, boolean z, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.archive = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ToggleArchiveCoroutine(activity, archive, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleArchiveCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before touching the repository.
        CoroutineUtils.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = activity;
        // Read before the archive flag changes, so the notify step sees the conversation as it
        // was.
        Conversation conversation = conversationInfoActivity.getViewModel().getRepository().getConversation(ConversationInfoActivity.getThreadId(conversationInfoActivity));
        // Only the current thread id is updated, with the inverted flag.
        conversationInfoActivity.getViewModel().setArchived(CoroutineUtils.listOf(new Long(ConversationInfoActivity.getThreadId(conversationInfoActivity))), !archive);
        // Notification is sent on the main scope because it touches the UI; it gets the original
        // flag, not the inverted one.
        CoroutineUtils.launch(ThreadUtils.mainScope(), null, new NotifyArchiveChangeCoroutine(conversation, archive, conversationInfoActivity, null), 3);
        return Unit.INSTANCE;
    }
}
