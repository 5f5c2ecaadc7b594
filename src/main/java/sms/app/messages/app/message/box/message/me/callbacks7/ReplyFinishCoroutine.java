/*
 * Closes out a reply by posting the thread id and message on the default EventBus, refreshing
 * widgets, cancelling the thread's notification and finishing the activity, in that order. All of
 * it runs in one pass without suspending. invoke creates a fresh instance carrying the same
 * activity and message, then runs invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import kotlin.ResultKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events.ThreadMessageObject;
import androidx.core.app.NotificationManagerCompat;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;
    public final Message message;

    public ReplyFinishCoroutine(MessagesReplyActivity activity, Message message, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the activity and message carry over to the new
        // instance.
        return new ReplyFinishCoroutine(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplyFinishCoroutine replyFinishCoroutine = (ReplyFinishCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replyFinishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesReplyActivity activity = this.activity;
        // Subscribers to ThreadMessageObject on the default bus receive the thread id together
        // with the message this coroutine was created with.
        EventBus.getDefault().post(new ThreadMessageObject(MessagesReplyActivity.getThreadId(activity), this.message));
        UiHelper.updateWidgets(activity);
        // The notification id is the thread id narrowed to int, which keeps its low 32 bits. For
        // example, thread 42 cancels notification 42, so this only matches a notification posted
        // under that same narrowed id.
        NotificationManagerCompat.from(activity).cancel((int) MessagesReplyActivity.getThreadId(activity));
        // Finishing comes last because the steps above use the activity as their context.
        activity.finish();
        return Unit.INSTANCE;
    }
}
