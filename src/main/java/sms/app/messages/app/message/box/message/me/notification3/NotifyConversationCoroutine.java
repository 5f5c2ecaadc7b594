/*
 * Decides whether a thread's notification is cancelled or refreshed. Below Android 12 (API 31),
 * only an empty conversationIds list cancels it. From API 31, the active thread, the system bubble
 * preference, the notification_quick_reply preference and the hasQuickReply and isSuppressed flags
 * are checked in order, and the first matching rule cancels. If no rule cancels,
 * ConversationMessagesJob is launched on the default scope with the same arguments and is not
 * awaited.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * An empty list triggers cancellation in several rules; otherwise the list is passed unchanged
     * to ConversationMessagesJob.
     */
    public final List conversationIds;
    public final boolean hasQuickReply;
    public final NotificationHelper host;
    public final boolean isBubble;
    public final boolean isSuppressed;
    public final long threadId;

    public NotifyConversationCoroutine(List list, NotificationHelper notificationHelper, long threadId, boolean hasQuickReply, boolean isSuppressed, boolean isBubble, Continuation continuation2) {
        super(2, continuation2);
        this.conversationIds = list;
        this.host = notificationHelper;
        this.threadId = threadId;
        this.hasQuickReply = hasQuickReply;
        this.isSuppressed = isSuppressed;
        this.isBubble = isBubble;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NotifyConversationCoroutine(this.conversationIds, this.host, this.threadId, this.hasQuickReply, this.isSuppressed, this.isBubble, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = Build.VERSION.SDK_INT;
        List list = this.conversationIds;
        long j = this.threadId;
        NotificationHelper notificationHelper = this.host;
        // The pre-31 path ignores hasQuickReply, isSuppressed and the active thread.
        if (i < 31) {
            if (list.isEmpty()) {
                notificationHelper.cancelNotification(j);
                return Unit.INSTANCE;
            }
        } else {
            // On Android 12+ the notification is dropped depending on the open thread and bubble/quick reply settings
            Long activeThreadId = ((ActiveThreadHolder) NotificationHelper.getActiveConversationManager(notificationHelper)).getActiveThreadId();
            boolean z = this.hasQuickReply;
            // Cancels when the active thread is this one, the list is empty, this is not a
            // quick-reply update and the quick reply preference is off.
            if (activeThreadId != null && activeThreadId.longValue() == j && list.isEmpty() && !z
                    && !NotificationHelper.getAppPreference(notificationHelper).getBoolean("notification_quick_reply", false)) {
                notificationHelper.cancelNotification(j);
                return Unit.INSTANCE;
            }
            // Preference 0 is BUBBLE_PREFERENCE_NONE, so while bubbles are disabled a quick-reply
            // update is cancelled.
            if (NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 0 && z) {
                notificationHelper.cancelNotification(j);
                return Unit.INSTANCE;
            }
            // A quick-reply update also needs the notification_quick_reply preference, which
            // defaults to false.
            if (!NotificationHelper.getAppPreference(notificationHelper).getBoolean("notification_quick_reply", false) && z) {
                notificationHelper.cancelNotification(j);
                return Unit.INSTANCE;
            } else if (this.isSuppressed) {
                notificationHelper.cancelNotification(j);
                return Unit.INSTANCE;
            } else if ((NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 0 || NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 2 || NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 1) && (((activeThreadId = ((ActiveThreadHolder) NotificationHelper.getActiveConversationManager(notificationHelper)).getActiveThreadId()) == null || activeThreadId.longValue() != j) && NotificationHelper.getAppPreference(notificationHelper).getBoolean("notification_quick_reply", false) && z)) {
                notificationHelper.cancelNotification(j);
                return Unit.INSTANCE;
            }
        }
        // Reached, for example, on API 31 with an empty list while another thread is active,
        // because the first rule needs this thread to be active.
        BuildersKt.launch(AppUtils2.getDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationMessagesJob(this.host, this.threadId, this.conversationIds, this.hasQuickReply, this.isBubble, null));
        return Unit.INSTANCE;
    }
}
