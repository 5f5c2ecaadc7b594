/*
 * Coroutine body that checks the activity's permission manager and, only if SMS permissions are
 * held, hands a newly built Message for one conversation to the activity's conversationHelper
 * through launchSendTask. The contact and the caller's callback go along with it, the callback
 * wrapped in an IndexedCallback. create copies the captured activity, conversation id, contact and
 * callback into a new instance bound to the given completion, and invoke runs that instance at
 * once. The body never suspends and always returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ArchiveConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final long conversationId;
    public final Contact contact;
    public final Function1 callback;

    /**
     * Arity 2 matches the (scope, continuation) shape of a coroutine block.
     */
    public ArchiveConversationCoroutine(HomeActivity activity, long conversationId, Contact contact, Function1 callback, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.conversationId = conversationId;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation coroutine = new ArchiveConversationCoroutine(this.activity, this.conversationId, this.contact, this.callback, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ArchiveConversationCoroutine) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no work is started after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        // Without SMS permissions nothing is handed to launchSendTask and this code never touches
        // the callback, but the coroutine still completes with Unit.
        if (((AndroidPermissions) this.activity.getPermissionManager())
                .hasSmsPermissions()) {
            ActionScope sendMessage = this.activity.conversationHelper;
            IndexedCallback onResult = new IndexedCallback(9, this.callback);
            // Only the first constructor argument, the conversation id, is set on the new Message;
            // every other argument is zero, false or null. The same id is also passed separately
            // as the first argument of launchSendTask.
            sendMessage.launchSendTask(this.conversationId, new Message(this.conversationId, 0L, null, 0, null, 0L, 0L, false, false, false, 0, false, null, 0, 0, null, null, 0,
                    0, 0, 0, 0, null, null, null, null, 67108862, null), this.contact, onResult);
        }

        return Unit.INSTANCE;
    }
}
