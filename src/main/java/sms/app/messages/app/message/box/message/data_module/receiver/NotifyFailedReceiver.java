/*
 * Dismisses a notification whose id arrives in the broadcast by passing that id to the injected
 * notification helper.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.receivers.NotifyFailedReceiverInjector;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;

public final class NotifyFailedReceiver extends NotifyFailedReceiverInjector {
    public MessageColumns notificationManager;

    @Override 
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra yields 0, which is still passed on as the id to cancel.
        long longExtra = intent.getLongExtra("notificationId", 0L);
        MessageColumns manager = this.notificationManager;
        // notificationManager must be set before a broadcast arrives, or the else branch throws.
        if (manager != null) {
            ((NotificationHelper) manager).cancelNotification(longExtra);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
    }
}
