/*
 * Marks a thread as active and updates its notification flags, but only when the conversation list
 * is non-empty. create rebuilds the lambda with the same list, activity, thread id and flag for
 * each new continuation, and invoke runs that copy at once. invokeSuspend does its work without
 * suspending. If anything in the body throws, the thread's notification is cancelled instead, and
 * the coroutine still completes with Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.ActiveThreadHolder;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.cursor.MessageErrorType;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List conversations;
    public final HomeActivity activity;
    public final long threadId;
    /**
     * Forwarded as the fourth argument of setFlagsWithDefaults and read nowhere else.
     */
    public final boolean flag;

    public ConversationSelectCoroutine(List list, HomeActivity homeActivity, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.conversations = list;
        this.activity = homeActivity;
        this.threadId = j;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSelectCoroutine(this.conversations, this.activity, this.threadId, this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSelectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessageErrorType activeThreadHolder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        try {
            List conversations = this.conversations;
            HomeActivity homeActivity = this.activity;
            long j = this.threadId;
            boolean z = this.flag;
            // With an empty list nothing is set and no notification is cancelled.
            if (!conversations.isEmpty()) {
                activeThreadHolder = homeActivity.activeConversationManager;
                if (activeThreadHolder == null) {
                    // This call always throws, so the null assignment after it is never reached;
                    // the catch then cancels the thread's notification.
                    Intrinsics.throwUninitializedPropertyAccessException("activeConversationManager");
                    activeThreadHolder = null;
                }
                Long l = new Long(j);
                ((ActiveThreadHolder) activeThreadHolder).setActiveThread(l);
                // An exception here also lands in the catch, so a failed flag update ends with the
                // notification cancelled while the active thread stays set to j.
                NotificationEventManager.setFlagsWithDefaults((NotificationHelper) homeActivity.getNotificationManager(), j, true, z, 8);
            }
        } catch (Exception e) {
            ((NotificationHelper) this.activity.getNotificationManager()).cancelNotification(this.threadId);
        }
        return Unit.INSTANCE;
    }
}
