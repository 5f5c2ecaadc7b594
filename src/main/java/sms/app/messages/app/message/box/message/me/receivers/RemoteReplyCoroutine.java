/*
 * Coroutine body that sends a reply typed into a notification for one thread. It picks the active
 * subscription whose id matches the stored message's subId and collects the conversation's
 * recipient addresses. It passes both, with the reply text and a RemoteMessagingCallback, to
 * CoroutineUtils.executeSendMessage, logs a noti_button_click event and finishes the broadcast's
 * PendingResult. Data comes from the RemoteMessagingReceiver's conversationRepo and
 * subscriptionManager. create copies all captured values into a new instance, and invoke runs it
 * at once.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.ResultKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;

public final class RemoteReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final BroadcastReceiver.PendingResult $pendingResult;
    public final String $replyText;
    public final RemoteMessagingReceiver this$0;
    public final long $threadId;

    public RemoteReplyCoroutine(RemoteMessagingReceiver remoteMessagingReceiver, long threadId, String replyText, BroadcastReceiver.PendingResult pendingResult, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = remoteMessagingReceiver;
        this.$threadId = threadId;
        this.$replyText = replyText;
        this.$pendingResult = pendingResult;
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable<Recipient> recipients;
        List list;
        RemoteMessagingReceiver remoteMessagingReceiver = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // If getMessageById returns null, no subscription can match in the loop below, so
            // subscriptionId falls back to -1.
            Message messageById = remoteMessagingReceiver.conversationRepo.getMessageById(this.$threadId);
            Iterable subscriptions = (Iterable) remoteMessagingReceiver.subscriptionManager.getActiveSubscriptions();
            Object obj2 = null;
            Iterator it = subscriptions.iterator();
            // Linear search that stops at the first active subscription whose id equals the
            // message's subId. Example: subscriptions with ids 1 and 2 and a message with subId 2
            // give subscriptionId 2; a message with subId 5 gives -1.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    SubscriptionInfoCompat subscriptionInfoCompat = (SubscriptionInfoCompat) next;
                    if (messageById != null && subscriptionInfoCompat.getSubscriptionId() == messageById.getSubId()) {
                        obj2 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            SubscriptionInfoCompat subscriptionInfoCompat2 = (SubscriptionInfoCompat) obj2;
            int subscriptionId = subscriptionInfoCompat2 != null ? subscriptionInfoCompat2.getSubscriptionId() : -1;
            Conversation conversation = remoteMessagingReceiver.conversationRepo.getConversation(this.$threadId);
            // A missing conversation or a null recipient list sends to an empty address list.
            // Otherwise each Recipient's address is collected in recipient order.
            if (conversation == null || (recipients = conversation.getRecipients()) == null) {
                ActionScope actionScope = remoteMessagingReceiver.sendMessage;
                long j = this.$threadId;
                list = EmptyList.INSTANCE;
                // Both branches make the same call, log the same event and finish the result; only
                // the address list differs.
                CoroutineUtils.executeSendMessage(actionScope, subscriptionId, j, list, this.$replyText, null, 0, "noti_reply", new RemoteMessagingCallback(remoteMessagingReceiver, j, this.$context), 176);
                final Bundle bundle = new Bundle();
                bundle.putString("button", "reply");
                AppUtils.logEvent(bundle, "noti_button_click");
                // finish reports this broadcast's pending result as complete; here it follows the
                // send call and the event log.
                this.$pendingResult.finish();
            } else {
                // collectionSizeOrDefault presizes the list to the recipient count, or to 10 if
                // the Iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(recipients, 10));
                Iterator it2 = recipients.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((Recipient) it2.next()).getAddress());
                }
                list = arrayList;
                ActionScope actionScope2 = remoteMessagingReceiver.sendMessage;
                long j2 = this.$threadId;
                CoroutineUtils.executeSendMessage(actionScope2, subscriptionId, j2, list, this.$replyText, null, 0, "noti_reply", new RemoteMessagingCallback(remoteMessagingReceiver, j2, this.$context), 176);
                final Bundle bundle2 = new Bundle();
                bundle2.putString("button", "reply");
                AppUtils.logEvent(bundle2, "noti_button_click");
                this.$pendingResult.finish();
            }
        } catch (Exception e) {
            // Errors from the repository, the subscription lookup or the send are logged with
            // their localized message and swallowed, so the coroutine still returns Unit.
            Exception exc = e;
            com.facebook.login.StringHelpers.log("(RemoteMessagingReceiver) Exception ", exc.getLocalizedMessage(), "MessageAppLog");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoteReplyCoroutine(this.this$0, this.$threadId, this.$replyText, this.$pendingResult, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoteReplyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
