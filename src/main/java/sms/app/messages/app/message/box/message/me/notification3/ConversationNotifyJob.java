/*
 * Prepares the notification shown after a scheduled message has been sent or has failed. It reads
 * the conversation for the thread and the recipient for the stored address from the SMS
 * repository, in that order. It then launches a ScheduledSentNotificationJob in
 * AppScopes.getMainScope() with both results and the original arguments. The address goes to that
 * job twice: once to find the recipient, and once as the fallback display name used when the
 * recipient gives neither a contact name nor an address.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;

public final class ConversationNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper notificationHelper;
    public final long threadId;
    public final String recipientAddress;
    /**
     * Compared against "s" in ScheduledSentNotificationJob to choose between the success text and
     * the failure text.
     */
    public final String messageType;
    public final String messageText;
    /**
     * Used there both as the id passed to notify and as the key for choosing the notification
     * channel.
     */
    public final int notificationId;

    public ConversationNotifyJob(NotificationHelper notificationHelper, long threadId, String recipientAddress, String messageType, String messageText, int notificationId, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.threadId = threadId;
        this.recipientAddress = recipientAddress;
        this.messageType = messageType;
        this.messageText = messageText;
        this.notificationId = notificationId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationNotifyJob(this.notificationHelper, this.threadId, this.recipientAddress, this.messageType, this.messageText, this.notificationId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationNotifyJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation = NotificationHelper.getSmsRepository(this.notificationHelper).getConversation(this.threadId);
        // There are two separate repository reads and neither result is checked here;
        // ScheduledSentNotificationJob handles a null recipient and a null conversation.
        Recipient recipient = NotificationHelper.getSmsRepository(this.notificationHelper).getRecipient(this.recipientAddress);
        // The launch is not awaited, so this job returns Unit as soon as the notification job has
        // been started.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledSentNotificationJob(recipient, this.recipientAddress, this.notificationHelper, this.threadId, this.messageType, this.messageText, this.notificationId, conversation, null));
        return Unit.INSTANCE;
    }
}
