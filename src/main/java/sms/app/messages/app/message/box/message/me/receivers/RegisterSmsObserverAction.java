package sms.app.messages.app.message.box.message.me.receivers;
import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.QuickReplyCallReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

/**
 * Coroutine body that registers an SmsContentObserver on the SMS provider, built from the
 * receiver's repository and send action.
 */
public final class RegisterSmsObserverAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickReplyCallReceiver $receiver;
    public final Context $context;

    public RegisterSmsObserverAction(Context context, QuickReplyCallReceiver quickReplyCallReceiver, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$receiver = quickReplyCallReceiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.$context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            context.getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, new SmsContentObserver(context, new Handler(Looper.getMainLooper()), this.$receiver.conversationRepo, this.$receiver.sendMessage));
        } catch (Exception e) {
            Exception exc = e;
            exc.printStackTrace();
            Logger2.logError("MessageAppLog", "QuickReplyCallReceiver Error: " + exc.getMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterSmsObserverAction(this.$context, this.$receiver, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RegisterSmsObserverAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
