/*
 * Announces a removed message on the default EventBus and then hands a message list to a callback,
 * as the body of a coroutine. All four captured values pass unchanged into each instance that
 * create builds; invoke runs that instance's invokeSuspend at once, with no suspension.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.events.ThreadMessageObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;
    public final Message message;
    public final long messageId;
    /**
     * The list given to the callback; the field holds the caller's list object itself, so the
     * callback receives that same object.
     */
    public final ArrayList messages;

    public RemoveMessageCoroutine(long messageId, Message message, Function1<? super ArrayList<Message>, Unit> callback, ArrayList<Message> arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.messageId = messageId;
        this.message = message;
        this.callback = callback;
        this.messages = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RemoveMessageCoroutine(this.messageId, this.message, this.callback, this.messages, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before anything is posted.
        ResultKt.throwOnFailure(obj);
        // The event carries the id and the message and is posted before the callback is invoked.
        EventBus.getDefault().post(new ThreadMessageObject(this.messageId, this.message));
        this.callback.invoke(this.messages);
        return Unit.INSTANCE;
    }
}
