/*
 * Coroutine body that hands a captured message's body text to AppUtils.processText, with a
 * LambdaDispatcher holding the message and the activity as the second argument. It does not
 * suspend and returns Unit after the call.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class MessageBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Message whose body is processed. It must be non-null, because getBody is called on it
     * directly.
     */
    public final Message $message;

    public final ComposeActivity this$0;

    public MessageBodyCoroutine(Message message, ComposeActivity composeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$message = message;
        this.this$0 = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageBodyCoroutine(this.$message, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageBodyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the message is read.
        ResultKt.throwOnFailure(obj);
        Message message = this.$message;
        // The dispatcher receives both the message and the activity, so it can refer back to
        // either.
        AppUtils.processText(message.getBody(), new LambdaDispatcher(25, message, this.this$0));
        return Unit.INSTANCE;
    }
}
