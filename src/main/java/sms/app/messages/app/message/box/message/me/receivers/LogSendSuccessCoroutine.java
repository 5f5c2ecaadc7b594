/*
 * Coroutine body that logs one analytics event for a successful SMS send through
 * AppUtils.logFirebaseEvent. It mirrors LogSendFailureCoroutine: the event name comes from the
 * same prefix plus "_send_sms", the status is "success", and the SIM count, signal level, receiver
 * and resend fields are the same, with no result code. SendSmsSuccessTask launches it on the
 * background scope.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.ResultKt;
import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;

/* logs the message sent success event */
public final class LogSendSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $intentPrefix;
    public final String $receiver;
    public final boolean $resend;
    public final int $simCount;

    /**
     * The parameter order differs from the field order. create passes the values back in this
     * constructor's order, so both must change together.
     */
    public LogSendSuccessCoroutine(String intentPrefix, int simCount, Context context, String receiver, boolean resend, Continuation continuation) {
        super(2, continuation);
        this.$intentPrefix = intentPrefix;
        this.$simCount = simCount;
        this.$context = context;
        this.$receiver = receiver;
        this.$resend = resend;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogSendSuccessCoroutine(this.$intentPrefix, this.$simCount, this.$context, this.$receiver, this.$resend, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((LogSendSuccessCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * There is no suspension point, so building and logging the event happen in a single call. A
     * failed result is rethrown by throwOnFailure before anything is logged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String eventName = com.facebook.login.StringHelpers.appendToString(new StringBuilder(), this.$intentPrefix, "_send_sms");
        Bundle bundle = ToastHelper.bundleOf("status", "success");
        bundle.putInt("sim_count", this.$simCount);
        // The signal level is sampled when this body runs, which can be some time after the send
        // actually completed.
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(this.$context));
        bundle.putString("receiver", this.$receiver);
        bundle.putBoolean("resend", this.$resend);
        AppUtils.logFirebaseEvent(bundle, eventName);
        return Unit.INSTANCE;
    }
}
