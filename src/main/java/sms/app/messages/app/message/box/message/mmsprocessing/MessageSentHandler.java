/*
 * Acts as a callback that takes a sent Message and launches IncomingMessageSaver on the background
 * scope. The launch carries the captured repository, thread id, context and onMmsSentDone. It
 * returns Unit at once, without waiting for the save.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class MessageSentHandler implements Function1 {
    public final Function0 onMmsSentDone;
    public final ChatRepository component;
    public final long threadId;
    public final Context context;

    public MessageSentHandler(ChatRepository chatRepository, long threadId, Context context, Function0 onMmsSentDone) {
        this.component = chatRepository;
        this.threadId = threadId;
        this.context = context;
        this.onMmsSentDone = onMmsSentDone;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        // These checks throw if a captured value is null; the message itself is not checked, and a
        // null message makes the saver do nothing.
        Intrinsics.checkNotNullParameter(this.component, "this$0");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.onMmsSentDone, "$onMmsSentDone");
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomingMessageSaver(message, this.component, this.threadId, this.context, this.onMmsSentDone, null));
        return Unit.INSTANCE;
    }
}
