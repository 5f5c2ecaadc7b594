/*
 * Turns a tap on a notification's call action into a dialer screen. When the "address" extra is
 * present and not empty, ACTION_DIAL opens on a "tel:" uri built from it. Then the notification of
 * the "threadId" extra is cancelled if a notification helper is set. Last, the result from goAsync
 * is handed to ReceiverFinishAction.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import sms.app.messages.app.message.box.message.me.receivers.ActionCallReceiverInjector;
import sms.app.messages.app.message.box.message.me.receivers.ReceiverFinishAction;

/**
 * "Call" button of a message notification: opens the dialer with the sender's number (extra
 * "address") and clears the thread's notification (extra "threadId").
 */
public final class ActionCallReceiver extends ActionCallReceiverInjector {
    public static final int CODE = 7;
    public MessageColumns notificationManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // goAsync is called before any work, and its result is only handed on at the very end,
        // after the dial and the cancel.
        PendingResult pendingResult = goAsync();
        String address = intent.getStringExtra("address");
        if (address != null && address.length() > 0) {
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + address));
            // NEW_TASK is needed because the activity is started from a receiver's context, not
            // from an activity.
            dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(dial);
        }
        // The field is public and is not set in this class, so while it is null the notification
        // stays. A missing threadId extra reads as 0.
        if (this.notificationManager != null) {
            ((NotificationHelper) this.notificationManager).cancelNotification(intent.getLongExtra("threadId", 0L));
        }
        new ReceiverFinishAction(pendingResult, 0).invoke();
    }
}
