/*
 * Runs the notification cleanup for one thread as a one-shot coroutine body, using a
 * RemoteMessagingReceiver. It sets that thread's flags through NotificationEventManager on the
 * receiver's notificationManager, then refreshes widgets for the captured Context. The constructor
 * captures the receiver, thread id and context. create copies them into a fresh instance for a new
 * continuation, and invoke chains create and invokeSuspend so the work runs at once without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.ResultKt;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;

public final class DismissNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final long $threadId;
    public final RemoteMessagingReceiver this$0;

    public DismissNotificationCoroutine(RemoteMessagingReceiver remoteMessagingReceiver, long threadId, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = remoteMessagingReceiver;
        this.$threadId = threadId;
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the steps below run only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        // Flags are set before widgets are refreshed on the next line. That line casts
        // notificationManager to NotificationHelper and throws ClassCastException for any other
        // type.
        NotificationEventManager.setFlagsWithDefaults(this.this$0.notificationManager, this.$threadId, true, true, 8);
        ((NotificationHelper) this.this$0.notificationManager).updateWidgets(this.$context);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissNotificationCoroutine(this.this$0, this.$threadId, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissNotificationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
