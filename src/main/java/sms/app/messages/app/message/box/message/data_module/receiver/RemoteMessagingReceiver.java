/*
 * Hands the text of an inline notification reply to a coroutine. The reply is read from the
 * intent's RemoteInput results. When there is no reply, or it is empty, the method returns before
 * goAsync and nothing is launched. Otherwise the threadId extra, the reply as a String, the
 * goAsync result and the context go to RemoteReplyCoroutine, together with this receiver itself.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.receivers.RemoteMessagingReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.RemoteReplyCoroutine;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.mmsprocessing.ActionScope;

/**
 * Inline reply from a message notification: the typed text (RemoteInput key "body", see
 * NotificationHelper) is sent to the thread's recipients by RemoteReplyCoroutine.
 */
public final class RemoteMessagingReceiver extends RemoteMessagingReceiverInjector {
    /**
     * These four fields are public and are not set in this class. They travel with the receiver
     * that is passed to RemoteReplyCoroutine.
     */
    public SmsRepository conversationRepo;
    public SimCardLoader subscriptionManager;
    public ActionScope sendMessage;
    public MessageColumns notificationManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        CharSequence reply = results != null ? results.getCharSequence("body") : null;
        // This return comes before goAsync, so a blank reply never holds a pending result open.
        if (reply == null || reply.length() == 0) {
            return;
        }
        long threadId = intent.getLongExtra("threadId", 0L);
        // goAsync is taken only once there is text to send. Its result is passed into the
        // coroutine so the broadcast can stay pending while the coroutine runs.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteReplyCoroutine(this, threadId, reply.toString(), pendingResult, context, null));
    }
}
