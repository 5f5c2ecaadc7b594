/*
 * Coroutine body that syncs a sent MMS through the receiver's ChatRepository and then deletes the
 * file at tempFilePath. create copies the captured values into a new instance bound to the given
 * continuation, and invoke runs that copy. invokeSuspend does all the work in one step, with no
 * suspension point.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.me.adconfig.DialogStyle;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.mmsprocessing.ChatRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * 协程Lambda，同步已发送的彩信后删除临时文件
 * @param receiver 彩信发送广播
 * @param context 上下文
 * @param uriString 彩信的Uri，字符串
 * @param messageId 消息ID
 * @param recipients 收件人列表
 * @param tempFilePath 临时文件路径
 */
public final class MmsSendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List recipients;
    public final long messageId;
    public final MmsSendReceiver receiver;
    public final Context context;
    public final String uriString;
    public final String tempFilePath;

    public MmsSendLambda(MmsSendReceiver receiver, Context context, String uriString, long messageId, List recipients, String tempFilePath, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.uriString = uriString;
        this.messageId = messageId;
        this.recipients = recipients;
        this.tempFilePath = tempFilePath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh copy for each run keeps each launch's continuation separate; the value argument
        // is ignored because the body never reads the scope.
        return new MmsSendLambda(receiver, context, uriString, messageId, recipients, tempFilePath, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MmsSendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(input);
        Context context = this.context;
        Uri uri = Uri.parse(uriString);
        ChatRepository chatRepository = receiver.syncMessage;
        if (chatRepository != null) {
            chatRepository.syncMms(context, uri, messageId, recipients, new DialogStyle(28));
            // The file is deleted only after syncMms returns normally; if syncMms throws, the file
            // stays on disk.
            new File(tempFilePath).delete();
            return Unit.INSTANCE;
        }
        // Reached when syncMessage was never injected; this call always throws, and throw null
        // only meets Java's rule that the method must end in a return or a throw.
        Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
        throw null;
    }
}
