/*
 * Coroutine body that walks the given messages and collects each content id. For each message it
 * either saves a Starred record, built from the message and its conversation's recipients, or
 * calls deleteMessage with the content id. It then flags all collected ids in one
 * setMessagesStarred call. create copies the view model, flag and list into a new instance for the
 * given continuation, and invoke runs that instance straight through.
 */
package sms.app.messages.app.message.box.message.me.messageactions;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Starred;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that sets or clears the star flag on the given messages through the SMS
 * repository.
 */
public final class SetMessagesStarredJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messageIds;
    public final ComposeMessageViewModel viewModel;
    public final boolean starred;

    public SetMessagesStarredJob(ComposeMessageViewModel viewModel, boolean starred, List messageIds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.starred = starred;
        this.messageIds = messageIds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetMessagesStarredJob(this.viewModel, this.starred, this.messageIds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetMessagesStarredJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The messages' content ids get the flag; a starred message is saved for the starred screen, an unstarred one leaves it.
        java.util.ArrayList contentIds = new java.util.ArrayList();
        // Each element must be a Message, or the cast throws.
        for (Object item : this.messageIds) {
            Message message = (Message) item;
            contentIds.add(message.getContentId());
            if (this.starred) {
                // Starring needs a conversation for the message's thread, because the recipient
                // ids are read from that lookup's result.
                java.util.ArrayList recipientIds = ComposeMessageViewModel.getConversationRepository(this.viewModel).getConversation(message.getThreadId()).getRecipientsIds();
                // The record copies the message's thread, content id, address, date, type, body,
                // subject and parts. It adds the current time next to the message's own date and
                // fills the remaining slots with 0, 0, an empty string and null.
                ComposeMessageViewModel.getSmsRepository(this.viewModel).saveStarredMessage(new Starred(0, message.getThreadId(), message.getContentId(), message.getAddress(), recipientIds, message.getDate(), System.currentTimeMillis(), message.getType(), message.getBody(), message.getSubject(), message.getParts(), 0, "", null));
            } else {
                ComposeMessageViewModel.getSmsRepository(this.viewModel).deleteMessage(message.getContentId());
            }
        }
        // One call after the loop covers all the ids; with an empty message list it still runs,
        // with no ids.
        ComposeMessageViewModel.getSmsRepository(this.viewModel).setMessagesStarred(contentIds, this.starred);
        return Unit.INSTANCE;
    }
}
