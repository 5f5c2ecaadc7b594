/*
 * A one-argument callback that launches a DismissNotificationCoroutine for the captured receiver,
 * message id and context in the application scope, then returns Unit without waiting for it.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class RemoteMessagingCallback implements Function1 {
    public final RemoteMessagingReceiver receiver;
    /**
     * Forwarded to the coroutine; the Long passed to invoke does not replace it.
     */
    public final long $messageId;
    public final Context $context;

    public RemoteMessagingCallback(RemoteMessagingReceiver remoteMessagingReceiver, long messageId, Context context) {
        this.receiver = remoteMessagingReceiver;
        this.$messageId = messageId;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object value) {
        RemoteMessagingReceiver receiver = this.receiver;
        long messageId = this.$messageId;
        Context context = this.$context;
        ((Long) value).longValue();
        // launch returns immediately; the dismissal runs later in the scope from
        // AppUtils2.applicationScope.
        BuildersKt.launch(AppUtils2.applicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissNotificationCoroutine(receiver, messageId, context, null));
        return Unit.INSTANCE;
    }
}
