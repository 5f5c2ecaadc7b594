/*
 * Records the outcome of sending one SMS. The extras give the message id, the thread id, the store
 * uri, the address, the sender tag (messageFrom) and whether the send was a retry. getResultCode
 * picks the path. On success, a coroutine marks the message sent by id with type "sms", and
 * SendSmsSuccessTask runs. On any other code, markFailed is given a SendTask and
 * SendSmsFailureTask runs with that code. Both tasks get the number of active SIMs.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.actions2.ContextRepositoryBundle;
import sms.app.messages.app.message.box.message.me.actions2.MarkMessageSentCoroutine;
import sms.app.messages.app.message.box.message.me.actions2.SendTask;
import sms.app.messages.app.message.box.message.me.actions2.SendTaskDispatcher;
import sms.app.messages.app.message.box.message.me.adconfig.DialogStyle;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.receivers.SendSmsFailureTask;
import sms.app.messages.app.message.box.message.me.receivers.SendSmsSuccessTask;
import sms.app.messages.app.message.box.message.me.receivers.SmsSentReceiverBase;

/**
 * Result broadcast of an outgoing SMS part (sent intents made by ActionScope.sendSms). RESULT_OK
 * marks the message sent; any other code marks it failed. Each then runs its notify/log task.
 */
public final class SmsSentReceiver extends SmsSentReceiverBase {
    public ContextRepositoryBundle markSent;
    public SendTaskDispatcher markFailed;
    public MessageColumns notificationManager;
    public SimCardLoader subscriptionManagerCompat;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        long id = intent.getLongExtra("id", 0L);
        long threadId = intent.getLongExtra("threadId", 0L);
        String uriString = intent.getStringExtra("msg_uri");
        // A missing msg_uri extra leaves uri null, and it is passed on as null on both paths.
        Uri uri = uriString != null ? Uri.parse(uriString) : null;
        // String.valueOf turns a missing extra into the text "null", never a null reference. For
        // example, an intent without messageFrom carries "null" into both tasks.
        String address = String.valueOf(intent.getStringExtra("msgAddress"));
        String messageFrom = String.valueOf(intent.getStringExtra("messageFrom"));
        boolean resend = intent.getBooleanExtra("isFromRetry", false);
        // The count of active subscriptions goes to both tasks. With no subscription helper set,
        // the count is 0.
        int simCount = this.subscriptionManagerCompat != null ? this.subscriptionManagerCompat.getActiveSubscriptions().size() : 0;
        // Any code other than RESULT_OK, such as a generic failure or no service, takes the
        // failure branch and is passed on unchanged.
        if (getResultCode() == Activity.RESULT_OK) {
            if (this.markSent != null) {
                // The mark-sent work is only launched here. SendSmsSuccessTask is invoked right
                // after, without waiting for the launch to finish.
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkMessageSentCoroutine(this.markSent, id, "sms", uri, new DialogStyle(26), null));
            }
            new SendSmsSuccessTask(id, messageFrom, this, threadId, address, simCount, context, resend).invoke();
        } else {
            if (this.markFailed != null) {
                // The boolean argument is true only when messageFrom equals "sched". A missing
                // extra became "null" above, so it gives false.
                this.markFailed.dispatch(new SendTask(id, 5, threadId, uri, "sms", address, Intrinsics.areEqual(messageFrom, "sched"), new DialogStyle(27)));
            }
            // Only the failure task also receives the result code.
            new SendSmsFailureTask(id, messageFrom, this, threadId, address, getResultCode(), simCount, context, resend).invoke();
        }
    }
}
