/*
 * Callback run after a successful SMS send, mirroring the failure task. On the first sighting of a
 * thread id in ProcessedIdStore, it posts a delivery notification for scheduled messages and
 * launches LogSendSuccessCoroutine on the background scope, and then it records the id. Both tasks
 * check and add through ProcessedIdStore.getProcessedIds(), so when that call returns one shared
 * set, an id recorded by either task stops the other from notifying or logging again.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.database.ProcessedIdStore;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;

/* task in case of success
 * */
public final class SendSmsSuccessTask implements Function0 {
    public final Context $context;
    public final String $msgAddress;
    public final String $messageFrom;
    public final boolean $resend;
    public final long $threadId;
    public final long $threadIni;
    public final int $simCount;
    public final SmsSentReceiver smsSentReceiver;

    /**
     * $threadId is used only for the once-only check, and $threadIni only for the notification.
     */
    public SendSmsSuccessTask(long threadId, String messageFrom, SmsSentReceiver smsSentReceiver, long threadIni, String msgAddress, int simCount, Context context, boolean resend) {
        this.$threadId = threadId;
        this.$messageFrom = messageFrom;
        this.smsSentReceiver = smsSentReceiver;
        this.$threadIni = threadIni;
        this.$msgAddress = msgAddress;
        this.$simCount = simCount;
        this.$context = context;
        this.$resend = resend;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // each id is handled only once
            if (!ProcessedIdStore.getProcessedIds().contains(this.$threadId)) {
                // Only the "sched" source gets a notification, with the "s" flag. The success
                // event is launched for every source.
                if (Intrinsics.areEqual(this.$messageFrom, "sched")) {
                    MessageColumns messageColumns = this.smsSentReceiver.notificationManager;
                    // If notificationManager was never injected, this throws. The handlers below
                    // catch it, so no event is launched and the id is not added.
                    if (messageColumns == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                    ((NotificationHelper) messageColumns).deliverMessageNotification(this.$threadIni, this.$msgAddress, "sms", "s");
                }
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogSendSuccessCoroutine(this.$messageFrom, this.$simCount, this.$context, this.$msgAddress, this.$resend, null));
            }
            // Recorded on both branches, which keeps later callbacks for the same id from
            // repeating the notification and event.
            ProcessedIdStore.getProcessedIds().add(new Long(this.$threadId));
        } catch (IllegalStateException e) {
            Logger2.log("IllegalStateException: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e) {
            // Unlike the IllegalStateException branch, other exceptions are printed but not passed
            // to Logger2.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
