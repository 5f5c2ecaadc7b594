/*
 * A Kotlin suspend lambda that hands received SmsMessage parts and an index to the receiver's
 * IncomingSmsHandler. create copies the captured receiver, index and messages into a fresh
 * instance per continuation, and invoke runs that copy's invokeSuspend. The body has no suspension
 * point, so it finishes in one call and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import kotlin.ResultKt;

import android.telephony.SmsMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsHandler;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsParams;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SmsReceivedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsReceivedReceiver receiver;
    /**
     * Passed unchanged into IncomingSmsParams alongside the messages.
     */
    public final int $index;
    public final SmsMessage[] $messages;

    public SmsReceivedCoroutine(SmsReceivedReceiver smsReceivedReceiver, int index, SmsMessage[] messages, Continuation continuation) {
        super(2, continuation);
        this.receiver = smsReceivedReceiver;
        this.$index = index;
        this.$messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the continuation differs between copies.
        int index = this.$index;
        SmsMessage[] messages = this.$messages;
        return new SmsReceivedCoroutine(this.receiver, index, messages, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SmsReceivedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        IncomingSmsHandler smsHandler = this.receiver.smsHandler;
        if (smsHandler == null) {
            // The error names the property "receiveSms", not smsHandler; search logs for that
            // string.
            Intrinsics.throwUninitializedPropertyAccessException("receiveSms");
            throw null;
        }
        // Called directly, not launched, so this coroutine ends only after handleIncomingSms
        // returns; its return value is discarded.
        smsHandler.handleIncomingSms(new IncomingSmsParams(this.$index, this.$messages));
        return Unit.INSTANCE;
    }
}
