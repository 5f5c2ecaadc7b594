package sms.app.messages.app.message.box.message.me.receivers;

import android.telephony.SmsMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsReceivedReceiver;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsHandler;
import sms.app.messages.app.message.box.message.me.actions.IncomingSmsParams;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.PropertyChecks;
import sms.app.messages.app.message.box.message.me.continuations.Continuation2;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendBlock;
import sms.app.messages.app.message.box.message.me.scopes.LaunchScope;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;

/**
 * Suspend block that passes received SMS parts and their index to the injected handler.
 */
public final class SmsReceivedCoroutine extends SuspendBlock implements Function2 {
    public final SmsReceivedReceiver receiver;
    public final int $index;
    public final SmsMessage[] $messages;

    public SmsReceivedCoroutine(SmsReceivedReceiver smsReceivedReceiver, int index, SmsMessage[] messages, Continuation2 continuation) {
        super(2, continuation);
        this.receiver = smsReceivedReceiver;
        this.$index = index;
        this.$messages = messages;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        int index = this.$index;
        SmsMessage[] messages = this.$messages;
        return new SmsReceivedCoroutine(this.receiver, index, messages, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SmsReceivedCoroutine) create((LaunchScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwIfFailure(obj);
        IncomingSmsHandler smsHandler = this.receiver.smsHandler;
        // The handler must be injected before this runs; otherwise this throws an
        // uninitialized-property error.
        if (smsHandler == null) {
            PropertyChecks.throwUninitialized("receiveSms");
            throw null;
        }
        // Runs synchronously, so the block completes without suspending.
        smsHandler.handleIncomingSms(new IncomingSmsParams(this.$index, this.$messages));
        return Unit.INSTANCE;
    }
}
