/*
 * Handles the mark-as-read notification button for one thread. It logs the click, then either
 * cancels or updates that thread's notification, posts a MarkThreadsRead event, and passes the
 * thread to the markRead dispatcher's sendToConversations. goAsync keeps the broadcast open, and
 * the pending result goes to the ActionRunner2 callback. All three injected fields must be set
 * before onReceive runs, or it throws.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import kotlin.collections.CollectionsKt;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.actions.ActionRunner2;
import sms.app.messages.app.message.box.message.me.actions2.BatchSendDispatcher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.events.MarkThreadsRead;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.receivers.MarkReadReceiverInjector;

public final class MarkReadReceiver extends MarkReadReceiverInjector {
    public static final int $stable = 0;
    public AppPreference appPreference;
    public BatchSendDispatcher markRead;
    /**
     * Every use casts this to NotificationHelper, so the injected object must be one or a
     * ClassCastException follows.
     */
    public MessageColumns notificationManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Taken before any other work so the pending result can be handed to the callback given to
        // sendToConversations.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        // A missing extra yields thread id 0, which still flows through every following step.
        long threadId = intent.getLongExtra("threadId", 0L);
        Bundle bundle = new Bundle();
        bundle.putString("button", "mar");
        // Analytics event recording which notification button was pressed, here "mar".
        AppUtils.logFirebaseEvent(bundle, "noti_button_click");
        MessageColumns messageColumns = this.notificationManager;
        if (messageColumns == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        NotificationManager manager = ((NotificationHelper) messageColumns).getNotificationManager();
        boolean quickReplyEnabled = false;
        // Below API 31 the quick-reply preference is never read, so the notification is always
        // cancelled there.
        if (Build.VERSION.SDK_INT >= 31) {
            AppPreference appPreference2 = this.appPreference;
            if (appPreference2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                throw null;
            }
            quickReplyEnabled = appPreference2.getBoolean("notification_quick_reply", false);
        }
        MessageColumns messageColumns2 = this.notificationManager;
        if (messageColumns2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        NotificationHelper notificationHelper = (NotificationHelper) messageColumns2;
        if (quickReplyEnabled) {
            // Bubbles allowed: update the notification instead of cancelling it
            boolean quickReplyCanShowBubble = false;
            // A bubble preference of 0 means bubbles are off for the app, which leaves the flag
            // false and cancels the notification.
            if (manager.getBubblePreference() != 0) {
                AppPreference appPreference3 = this.appPreference;
                if (appPreference3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                    throw null;
                }
                quickReplyCanShowBubble = appPreference3.getBoolean("notification_quick_reply", false);
            }
            if (quickReplyCanShowBubble) {
                // Keeps a notification for the thread by updating it instead of removing it.
                NotificationEventManager.updateThreadNotification(notificationHelper, threadId, true, false, 8);
            } else {
                notificationHelper.cancelNotification(threadId);
            }
        } else {
            notificationHelper.cancelNotification(threadId);
        }
        // Posted at once with a one-element list, before the markRead dispatch is started.
        EventBus.getDefault().post(new MarkThreadsRead(CollectionsKt.arrayListOf(new Long[]{threadId})));
        BatchSendDispatcher batchSendDispatcher = this.markRead;
        if (batchSendDispatcher != null) {
            // ActionRunner2 receives the pending result, this receiver and the context; the
            // broadcast stays pending until that result is finished.
            batchSendDispatcher.sendToConversations(CollectionsKt.listOf(Long.valueOf(threadId)), new ActionRunner2(pendingResult, 1, this, context));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("markRead");
            throw null;
        }
    }
}
