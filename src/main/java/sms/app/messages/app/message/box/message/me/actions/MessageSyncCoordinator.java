package sms.app.messages.app.message.box.message.me.actions;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import sms.app.messages.app.message.box.message.me.chatlimit.ChatLimitMarker;
import sms.app.messages.app.message.box.message.me.actions2.WidgetRefresher;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;

/**
 * Links the sync repository, the message processor, notifications and the badge refresh for
 * incoming messages.
 */
public final class MessageSyncCoordinator {

    private final MessageErrorType activeConversationManager;

    private final Context context;

    private final MessageColumns notificationManager;

    private final MessageListener syncRepository;

    private final ChatRepository syncMessage;

    private final ChatLimitMarker updateBadge;

    public MessageSyncCoordinator(
            Context context,
            MessageListener syncmessageDao,
            ChatRepository syncMessage,
            MessageColumns notificationManager,
            ChatLimitMarker updateBadge,
            MessageErrorType activeConversationManager
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(syncmessageDao, "syncRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        this.context = context;
        this.syncRepository = syncmessageDao;
        this.syncMessage = syncMessage;
        this.notificationManager = notificationManager;
        this.updateBadge = updateBadge;
        this.activeConversationManager = activeConversationManager;
    }

    /**
     * Callback run after a message is processed; the badge is refreshed even when the notification
     * is skipped.
     */
    public static Unit updateNotificationAndBadge(
            MessageSyncCoordinator messageSyncCoordinator,
            Message message
    ) {
        Intrinsics.checkNotNullParameter(messageSyncCoordinator, "this$0");
        Long activeThreadId = ((ActiveThreadHolder) messageSyncCoordinator.activeConversationManager).getActiveThreadId();
        long messageThreadId = message.getThreadId();
        // only notify when the conversation is not currently open
        if (activeThreadId == null || activeThreadId.longValue() != messageThreadId) {
            NotificationEventManager.applyWithDefaults(messageSyncCoordinator.notificationManager, message.getThreadId(), false, false, 14);
        }
        ((WidgetRefresher) messageSyncCoordinator.updateBadge).refresh();

        return Unit.INSTANCE;
    }

    /**
     * A null message means nothing was synced, so processing and notifications are skipped.
     */
    public static Unit syncMessageWithRecipients(
            MessageSyncCoordinator messageSyncCoordinator,
            AddressedUri addrUri,
            Message message
    ) {
        Intrinsics.checkNotNullParameter(messageSyncCoordinator, "this$0");
        Intrinsics.checkNotNullParameter(addrUri, "$this_param");
        if (message != null) {
            messageSyncCoordinator.syncMessage.processMessage(
                    messageSyncCoordinator.context,
                    addrUri.getUri(),
                    message.getThreadId(),
                    CollectionsKt.listOf(message.getAddress()),
                    new SwitchedFunction0(2, messageSyncCoordinator, message)
            );
        }

        return Unit.INSTANCE;
    }

    /**
     * Starts the sync; the dispatcher later passes the result to syncMessageWithRecipients.
     */
    public final void syncConversation(AddressedUri addrUri) {

        ((MessageSyncManager) this.syncRepository).syncMessage(
                addrUri.getUri(),
                addrUri.getAddress(),
                new LambdaDispatcher(3, this, addrUri)
        );
    }
}
