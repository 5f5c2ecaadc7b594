/*
 * Builds and saves the notification channel for one conversation thread. ConversationLoadCoroutine
 * launches it on the worker scope with the thread's channel id and title. invokeSuspend creates
 * the channel, enables lights and vibration with the helper's pattern, sets lock-screen visibility
 * and passes the channel to NotificationHelper.saveChannel under the thread id. The body never
 * suspends, so it runs from start to finish in one call.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;

import android.app.NotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.notification.NotificationChannels;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.NotificationChannelFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String channelId;
    /**
     * May be null, because ConversationLoadCoroutine passes null when the thread has no
     * conversation.
     */
    public final String channelName;
    public final NotificationHelper host;
    public final long threadId;

    public ChannelCreateCoroutine(String channelId, String channelName, NotificationHelper notificationHelper, long threadId, Continuation continuation2) {
        super(2, continuation2);
        this.channelId = channelId;
        this.channelName = channelName;
        this.host = notificationHelper;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured arguments into a fresh instance bound to the given continuation; the
        // scope argument is unused.
        return new ChannelCreateCoroutine(this.channelId, this.channelName, this.host, this.threadId, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelCreateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any channel work
        // starts.
        ResultKt.throwOnFailure(obj);
        String name = this.channelName;
        NotificationChannel channel = NotificationChannelFactory.createChannel(this.channelId, name);
        NotificationChannels.turnOnLights(channel);
        NotificationChannelFactory.applyLightColor(channel);
        NotificationChannels.turnOnVibration(channel);
        NotificationHelper notificationHelper = this.host;
        channel.setVibrationPattern(NotificationHelper.getVibratePattern(notificationHelper));
        NotificationChannelFactory.applyLockscreenVisibility(channel);
        // Saving comes last so the stored channel already carries the lights, vibration and
        // visibility settings.
        notificationHelper.saveChannel(channel, this.threadId);
        return Unit.INSTANCE;
    }
}
