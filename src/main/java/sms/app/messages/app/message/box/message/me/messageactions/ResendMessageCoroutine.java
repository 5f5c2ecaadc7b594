/*
 * Resends one message by forwarding it to its own thread and then updates the stored message with
 * a scheduled time, as the body of a coroutine. invokeSuspend builds single-element lists from the
 * captured id and message, passes them with the message's thread id to the view model's
 * forwardMessages, and wraps the no-argument callback in a ConfigInitCallback for it. The
 * conversation repository update follows.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.firebase.ConfigInitCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ResendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;
    public final Message message;
    public final long messageId;
    public final long scheduledTime;
    public final ComposeMessageViewModel viewModel;

    public ResendMessageCoroutine(ComposeMessageViewModel composeMessageViewModel, long messageId, long scheduledTime, Message message, Function0 callback, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.messageId = messageId;
        this.scheduledTime = scheduledTime;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each new instance gets the same view model, id, time, message and callback.
        return new ResendMessageCoroutine(this.viewModel, this.messageId, this.scheduledTime, this.message, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The id list and the message list each hold one entry, so index zero of one matches index
        // zero of the other.
        this.viewModel.forwardMessages(CollectionsKt.arrayListOf(new Long[]{new Long(this.messageId)}), this.message.getThreadId(), CollectionsKt.arrayListOf(new Message[]{this.message}), new ConfigInitCallback(this.callback, 1));
        // Runs only after forwardMessages returns, with the captured scheduled time and the same
        // message object.
        ComposeMessageViewModel.getConversationRepository(this.viewModel).updateMessage(this.scheduledTime, this.message);
        return Unit.INSTANCE;
    }
}
