/*
 * Callback that, when invoked, launches ScheduledSendLambda for messageId in the app coroutine
 * scope and returns Unit whatever happens.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

/**
 * 在应用协程作用域中启动ScheduledSendLambda
 */
public final class ScheduledSendRunnable implements Function0 {
    public final long messageId;

    public ScheduledSendRunnable(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        try {
            // The null continuation works because launch calls create to bind a new one. Only
            // starting the coroutine is inside the try; any later failure in the body is not
            // caught here.
            BuildersKt.launch(AppUtils2.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledSendLambda(messageId, null));
        } catch (IllegalStateException aE) {
            // String.valueOf turns a null message into the text null instead of throwing.
            Logger2.log("IllegalStateException: ", String.valueOf(aE.getMessage()));
            aE.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
