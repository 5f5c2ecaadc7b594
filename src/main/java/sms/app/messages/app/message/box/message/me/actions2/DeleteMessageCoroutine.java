/*
 * Suspend lambda that deletes one message and then brings its conversation up to date. It removes
 * the row from the SMS content provider and then from the owner's repositories. It then either
 * refreshes the conversation's preview from the message that getMessageById returns, or drops the
 * thread when nothing is left. Finally it hands the outcome to RefreshThreadCoroutine on the main
 * scope. The owner's smsRepository and conversationRepository fields must be assigned before
 * launch, or the run throws UninitializedPropertyAccessException partway through.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class DeleteMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final MessageActions owner;
    /**
     * Distinct from message.getThreadId(): this value only feeds deleteMessagesByIds, while every
     * other thread lookup below uses the message's own thread id.
     */
    public final long threadId;

    public DeleteMessageCoroutine(Message message, MessageActions owner, long threadId, Continuation completion) {
        super(2, completion);
        this.message = message;
        this.owner = owner;
        this.threadId = threadId;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // The value argument is ignored; a fresh instance copies the three captured fields and
        // binds the new completion.
        return new DeleteMessageCoroutine(this.message, this.owner, this.threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope, or the cast throws ClassCastException before any
        // work starts.
        return ((DeleteMessageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Builds the provider row URI from the content id; for example, content id 42 gives the
        // SMS content URI with "/42" appended.
        Uri contentUri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, this.message.getContentId());
        Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
        // A provider failure is only printed, so the repository cleanup below still runs even if
        // the system row survives.
        try {
            MessageActions.getContext(this.owner).getContentResolver().delete(contentUri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each repository field is re-read and null-checked just before use; a null at any step
        // throws UninitializedPropertyAccessException and skips everything after it.
        SmsRepository messageRepository = this.owner.smsRepository;
        if (messageRepository != null) {
            messageRepository.deleteMessage(this.message.getContentId());
            SmsRepository smsRepository = this.owner.smsRepository;
            if (smsRepository != null) {
                // Wraps the captured threadId in a one-element list, because deleteMessagesByIds
                // takes a list of ids.
                smsRepository.deleteMessagesByIds(CollectionsKt.listOf(new Long(this.threadId)));
                sms.app.messages.app.message.box.message.me.widget.SmsRepository conversationRepository = this.owner.conversationRepository;
                if (conversationRepository != null) {
                    // Looked up after the deletes above, so the result reflects what remains in
                    // the thread.
                    Message latestMessageForThread = conversationRepository.getMessageById(this.message.getThreadId());
                    sms.app.messages.app.message.box.message.me.widget.SmsRepository conversationLookup = this.owner.conversationRepository;
                    if (conversationLookup != null) {
                        Conversation threadById = conversationLookup.getConversation(this.message.getThreadId());
                        // A missing conversation or a null message both count as an emptied
                        // thread: its messages and its conversation entry are removed instead of
                        // updated.
                        if (threadById == null || latestMessageForThread == null) {
                            SmsRepository threadSmsRepository = this.owner.smsRepository;
                            if (threadSmsRepository != null) {
                                threadSmsRepository.deleteMessagesForThread(this.message.getThreadId());
                                sms.app.messages.app.message.box.message.me.widget.SmsRepository threadConversationRepository = this.owner.conversationRepository;
                                if (threadConversationRepository != null) {
                                    threadConversationRepository.removeMessagesById(CollectionsKt.listOf(new Long(this.message.getThreadId())));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
                                throw null;
                            }
                        } else {
                            // The conversation takes its snippet, date and last message from the
                            // message found for the thread, and is stored as read.
                            threadById.setSnippet(latestMessageForThread.getBody());
                            threadById.setDate(latestMessageForThread.getDate());
                            threadById.setLastMessage(latestMessageForThread);
                            threadById.setUnread(false);
                            sms.app.messages.app.message.box.message.me.widget.SmsRepository updateRepository = this.owner.conversationRepository;
                            if (updateRepository != null) {
                                updateRepository.updateConversation(threadById);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                                throw null;
                            }
                        }
                        // Runs on both branches, so the UI is notified even when the thread was
                        // removed; the message passed along may be null in that case.
                        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshThreadCoroutine(this.message, latestMessageForThread, null));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
        throw null;
    }
}
