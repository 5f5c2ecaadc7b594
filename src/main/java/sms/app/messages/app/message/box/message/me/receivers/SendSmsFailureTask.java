/*
 * Callback run after an SMS send fails. The first time a thread id is seen in ProcessedIdStore, it
 * posts a delivery notification for scheduled messages and launches LogSendFailureCoroutine on the
 * background scope, and then it records the id. The notification manager is read from the owning
 * SmsSentReceiver, so that receiver must already be injected. Exceptions are logged and printed
 * rather than rethrown, and invoke always returns Unit.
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

/* task in case of failure
 * */
public final class SendSmsFailureTask implements Function0 {
    public final Context $context;
    public final String $msgAddress;
    public final String $messageFrom;
    public final boolean $resend;
    public final int $resultCode;
    public final long $threadId;
    public final long $threadIni;
    public final int $simCount;
    public final SmsSentReceiver smsSentReceiver;

    /**
     * $threadId keys the once-only check, while $threadIni is the id passed to the notification.
     */
    public SendSmsFailureTask(long threadId, String messageFrom, SmsSentReceiver smsSentReceiver, long threadIni, String msgAddress, int resultCode, int simCount, Context context, boolean resend) {
        this.$threadId = threadId;
        this.$messageFrom = messageFrom;
        this.smsSentReceiver = smsSentReceiver;
        this.$threadIni = threadIni;
        this.$msgAddress = msgAddress;
        this.$resultCode = resultCode;
        this.$simCount = simCount;
        this.$context = context;
        this.$resend = resend;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // each id is handled only once
            if (!ProcessedIdStore.getProcessedIds().contains(this.$threadId)) {
                // Only messages whose source is "sched" get the notification, using the "f" flag
                // where the success task passes "s". The analytics event is launched for every
                // source.
                if (Intrinsics.areEqual(this.$messageFrom, "sched")) {
                    MessageColumns messageColumns = this.smsSentReceiver.notificationManager;
                    // notificationManager is an injected late-init field. If the receiver was
                    // never injected, this throws and the catch below takes over, so no
                    // notification or event is sent and the id is not recorded.
                    if (messageColumns == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                    ((NotificationHelper) messageColumns).deliverMessageNotification(this.$threadIni, this.$msgAddress, "sms", "f");
                }
                BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogSendFailureCoroutine(this.$messageFrom, this.$resultCode, this.$simCount, this.$context, this.$msgAddress, this.$resend, null));
            }
            // This runs whether or not the id was already present, so an id is recorded after its
            // first handling. It is skipped only when an earlier step threw.
            ProcessedIdStore.getProcessedIds().add(new Long(this.$threadId));
        } catch (IllegalStateException e) {
            // IllegalStateException is caught first so that it gets its own log tag. Any other
            // exception falls through to the generic handler.
            Logger2.log("IllegalStateException:", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e) {
            Logger2.log("Exception: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
