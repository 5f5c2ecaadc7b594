/*
 * Updates a sent SMS from its delivery report. The broadcast result code selects the path: -1
 * (Activity.RESULT_OK) launches a PendingStatusJob through markDelivered, 0 launches a
 * SendResultHandler through markDeliveryFailed, and any other code is ignored. Both paths call
 * goAsync first and hand the PendingResult to their job inside a ReceiverFinishAction. Both jobs
 * run on the shared background scope and receive the id, thread id and optional message uri read
 * from the intent.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.actions2.ContextRepositoryBundle;
import sms.app.messages.app.message.box.message.me.actions2.PendingStatusJob;
import sms.app.messages.app.message.box.message.me.actions2.SendDependencies;
import sms.app.messages.app.message.box.message.me.actions2.SendResultHandler;
import sms.app.messages.app.message.box.message.me.receivers.ReceiverFinishAction;
import sms.app.messages.app.message.box.message.me.receivers.SmsDeliveredReceiverBase;

public final class SmsDeliveredReceiver extends SmsDeliveredReceiverBase {
    public static final int RESULT_CODE_OK;
    public ContextRepositoryBundle markDelivered;
    public SendDependencies markDeliveryFailed;

    static {
        RESULT_CODE_OK = 0;
    }

    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent leaves id and threadId null, and the checkNotNull calls in either branch
        // then throw. Missing extras default to 0.
        Long id = intent != null ? Long.valueOf(intent.getLongExtra("id", 0L)) : null;
        Long threadId = intent != null ? Long.valueOf(intent.getLongExtra("threadId", 0L)) : null;
        // The message uri is optional: a missing extra becomes a null Uri for the job.
        String stringExtra = intent != null ? intent.getStringExtra("msg_uri") : null;
        int resultCode = getResultCode();
        // For example, result code 1 passes this test but fails the next one, so the method
        // returns without calling goAsync or launching anything.
        if (resultCode != -1) {
            if (resultCode != 0) {
                return;
            }
            BroadcastReceiver.PendingResult failedResult = goAsync();
            SendDependencies sendDependencies = this.markDeliveryFailed;
            if (sendDependencies == null) {
                Intrinsics.throwUninitializedPropertyAccessException("markDeliveryFailed");
                throw null;
            }
            Intrinsics.checkNotNull(id);
            long failedId = id.longValue();
            // The failure handler receives the result code read again, which is 0 on this path.
            int resultCode2 = getResultCode();
            Intrinsics.checkNotNull(threadId);
            long failedThreadId = threadId.longValue();
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendResultHandler(sendDependencies, failedId, resultCode2, failedThreadId, stringExtra != null ? Uri.parse(stringExtra) : null, new ReceiverFinishAction(failedResult, 2), null));
            return;
        }
        // Reached only for result code -1.
        BroadcastReceiver.PendingResult deliveredResult = goAsync();
        ContextRepositoryBundle contextRepositoryBundle = this.markDelivered;
        if (contextRepositoryBundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("markDelivered");
            throw null;
        }
        Intrinsics.checkNotNull(id);
        long deliveredId = id.longValue();
        Intrinsics.checkNotNull(threadId);
        long deliveredThreadId = threadId.longValue();
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingStatusJob(contextRepositoryBundle, deliveredId, stringExtra != null ? Uri.parse(stringExtra) : null, deliveredThreadId, new ReceiverFinishAction(deliveredResult, 1), null));
    }
}
