/*
 * Coroutine body that builds one analytics event for a failed SMS send and hands it to
 * AppUtils.logFirebaseEvent. The event name is made from the caller's prefix and the suffix
 * "_send_sms". The Bundle carries status "fail" together with the result code, SIM count, current
 * signal level, receiver address and resend flag. SendSmsFailureTask launches it on the background
 * scope and passes its message source as the prefix.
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

/* logs send failure event*/
public final class LogSendFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $intentPrefix;
    public final String $receiver;
    /**
     * The result code reported for the failed send, logged under "result_code".
     */
    public final int $resultCode;
    public final boolean $resend;
    /**
     * The SIM count as given by the caller, logged unchanged under "sim_count".
     */
    public final int $simCount;

    public LogSendFailureCoroutine(String intentPrefix, int resultCode, int simCount, Context context, String receiver, boolean resend, Continuation continuation) {
        super(2, continuation);
        this.$intentPrefix = intentPrefix;
        this.$resultCode = resultCode;
        this.$simCount = simCount;
        this.$context = context;
        this.$receiver = receiver;
        this.$resend = resend;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogSendFailureCoroutine(this.$intentPrefix, this.$resultCode, this.$simCount, this.$context, this.$receiver, this.$resend, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((LogSendFailureCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so the event is built and logged in one call. A failed
        // result passed in is rethrown before anything is logged.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String eventName = com.facebook.login.StringHelpers.appendToString(new StringBuilder(), this.$intentPrefix, "_send_sms");
        Bundle bundle = ToastHelper.bundleOf("status", "fail");
        // Only the failure event has "result_code"; otherwise both events use the same keys.
        bundle.putInt("result_code", this.$resultCode);
        bundle.putInt("sim_count", this.$simCount);
        // The signal level is read when this body runs, not when the send result arrived, so it
        // reflects the state at logging time.
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(this.$context));
        bundle.putString("receiver", this.$receiver);
        bundle.putBoolean("resend", this.$resend);
        AppUtils.logFirebaseEvent(bundle, eventName);
        return Unit.INSTANCE;
    }
}
