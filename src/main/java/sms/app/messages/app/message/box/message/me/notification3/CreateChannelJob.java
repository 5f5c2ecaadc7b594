/*
 * Registers one notification channel with the system through the NotificationManager held by
 * NotificationHelper. The channel object is built elsewhere and captured at construction. Running
 * the coroutine makes a single createNotificationChannel call and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;

import android.app.NotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CreateChannelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper notificationHelper;
    public final NotificationChannel channel;

    public CreateChannelJob(NotificationHelper notificationHelper, NotificationChannel notificationChannel, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.channel = notificationChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the helper and the channel into a new instance bound to the supplied
        // continuation.
        return new CreateChannelJob(this.notificationHelper, this.channel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateChannelJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // createNotificationChannel needs API 26 or later. Registering an id that already exists
        // updates only some properties, such as name and description, instead of replacing the
        // channel.
        NotificationHelper.getNotificationManager(this.notificationHelper).createNotificationChannel(this.channel);
        return Unit.INSTANCE;
    }
}
