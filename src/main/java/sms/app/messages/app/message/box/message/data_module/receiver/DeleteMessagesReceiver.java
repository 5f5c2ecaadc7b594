/*
 * Handles a broadcast to delete messages. It reads the thread id and the message id array from the
 * intent, keeps the broadcast alive with goAsync, and hands the work to DeleteMessagesCoroutine on
 * the shared background scope, together with the pending result.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.actions2.MessageActions2;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.receivers.DeleteMessagesCoroutine;
import sms.app.messages.app.message.box.message.me.receivers.DeleteMessagesReceiverInjector;

public final class DeleteMessagesReceiver extends DeleteMessagesReceiverInjector {
    public MessageActions2 deleteMessages;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing threadId extra becomes 0 and messageIds may be null; neither is checked before
        // reaching the coroutine.
        long threadId = intent.getLongExtra("threadId", 0L);
        long[] messageIds = intent.getLongArrayExtra("messageIds");
        // goAsync lets onReceive return while the coroutine runs; the broadcast stays pending
        // until this result is finished.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessagesCoroutine(this, messageIds, threadId, pendingResult, null));
    }
}
