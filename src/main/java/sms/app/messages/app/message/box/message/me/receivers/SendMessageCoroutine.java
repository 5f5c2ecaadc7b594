/*
 * Coroutine body that works through an SmsContentObserver's context and sendMessage. When the app
 * holds read-SMS permission, it asks the observer's ActionScope to launch a send task for one
 * thread and message, with a ConversationLoadCallback that wraps the thread id and onDone. Without
 * the permission it does nothing, and onDone is not reached from here. create copies the observer,
 * thread id, message and callback into a new instance, and invoke runs the body at once.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final long $threadId;
    public final Message $message;
    public final SmsContentObserver this$0;

    public SendMessageCoroutine(SmsContentObserver smsContentObserver, long threadId, Message message, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.this$0 = smsContentObserver;
        this.$threadId = threadId;
        this.$message = message;
        this.$onDone = onDone;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SmsContentObserver smsContentObserver = this.this$0;
        // The permission check uses the observer's Context through the static accessor, since the
        // field is private. The check is repeated each time the body runs.
        if (new AndroidPermissions(SmsContentObserver.getContext(smsContentObserver)).hasReadSmsPermission()) {
            ActionScope sendMessage = SmsContentObserver.getSendMessage(smsContentObserver);
            long j = this.$threadId;
            Message message = this.$message;
            Function0 function0 = this.$onDone;
            ConversationLoadCallback conversationLoadCallback = new ConversationLoadCallback(j, function0);
            // The null third argument is forwarded as is. Completion is reported through
            // conversationLoadCallback, which carries onDone.
            sendMessage.launchSendTask(j, message, null, conversationLoadCallback);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendMessageCoroutine(this.this$0, this.$threadId, this.$message, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SendMessageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
