/*
 * Coroutine body that syncs an updated MMS through the receiver's mmsUpdateHandler and hands it a
 * ScheduledSendRunnable for the same message id. create copies the captured values into a new
 * instance for a given continuation, and invoke runs that copy at once.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * 协程Lambda，同步已更新的彩信
 * @param receiver 彩信更新广播
 * @param context 上下文
 * @param uriString 彩信的Uri，字符串
 * @param messageId 消息ID
 *
 * @see MmsUpdatedReceiver
 */
public final class MmsUpdatedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List recipients;
    public final long messageId;
    public final MmsUpdatedReceiver receiver;
    public final Context context;
    public final String uriString;

    public MmsUpdatedLambda(MmsUpdatedReceiver receiver, Context context, String uriString, long messageId, List recipients, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.uriString = uriString;
        this.messageId = messageId;
        this.recipients = recipients;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MmsUpdatedLambda(receiver, context, uriString, messageId, recipients, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MmsUpdatedLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(input);
        ChatRepository chatRepository = receiver.mmsUpdateHandler;
        if (chatRepository != null) {
            // If syncMms invokes the runnable, it launches ScheduledSendLambda in the app scope,
            // which posts a NewMessageFlag for messageId on EventBus.
            chatRepository.syncMms(context, Uri.parse(uriString), messageId, recipients, new ScheduledSendRunnable(messageId));
            return Unit.INSTANCE;
        } else {
            // Reached when the handler was never injected; this call always throws, so the throw
            // null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
            throw null;
        }
    }
}
