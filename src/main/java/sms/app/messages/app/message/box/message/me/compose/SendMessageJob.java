/*
 * Runs the UI step after messages have been collected. When the input text is non-empty, it
 * refilters the activity's messages for the thread, updates the filter counters and views, and
 * posts an ImportRequest on the default EventBus. It then updates the messages adapter in one of
 * three ways chosen by its flags. Every path ends with exactly one onSendFinished(finishAfter)
 * call. Callers fill the showMessage, hasRecipients and finishAfter slots with their retry, silent
 * and notify flags.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events.ImportRequest;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    /**
     * Passed unchanged to onSendFinished on every path.
     */
    public final boolean finishAfter;

    public final boolean hasRecipients;

    /**
     * Items removed from the adapter when hasRecipients is set and this list is non-empty. It must
     * not be null when hasRecipients is true, because isEmpty is called on it.
     */
    public final List pendingRecipients;

    public final boolean showMessage;

    public final long threadId;

    public SendMessageJob(ComposeActivity composeActivity, long j, boolean z, boolean z2, List list, boolean z3, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.threadId = j;
        this.showMessage = z;
        this.hasRecipients = z2;
        this.pendingRecipients = list;
        this.finishAfter = z3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageJob(this.activity, this.threadId, this.showMessage, this.hasRecipients, this.pendingRecipients, this.finishAfter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((SendMessageJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = this.activity;
        if (ComposeActivity.access$getMessageText(composeActivity).length() > 0) {
            // The input is made unclickable before the filter work, and nothing in this job makes
            // it clickable again.
            ComposeActivity.access$getBinding(composeActivity).inputMessage.setClickable(false);
            ComposeActivity.access$setFilteredMessages(composeActivity, ComposeActivity.access$filterMessages(composeActivity, this.threadId, ComposeActivity.access$getMessages(composeActivity)));
            // An empty result resets both count and index to 0. Otherwise only the count changes:
            // for example, 3 matches set the count to 3 and keep the current index.
            if (ComposeActivity.access$getFilteredMessages(composeActivity).isEmpty()) {
                ComposeActivity.access$setFilteredCount(composeActivity, 0);
                ComposeActivity.access$setFilteredIndex(composeActivity, 0);
            } else {
                ComposeActivity.access$setFilteredCount(composeActivity, ComposeActivity.access$getFilteredMessages(composeActivity).size());
            }
            composeActivity.updateFilteredViews();
            EventBus.getDefault().post(new ImportRequest());
        }
        // showMessage takes precedence, so the pending-recipient branch is never checked when it
        // is true.
        if (this.showMessage) {
            Message message = composeActivity.getConversationRepo().getLastMessage(this.threadId);
            // With no last message or no adapter yet, nothing is added, but refreshMessages still
            // runs.
            if (message != null) {
                MessagesAdapter adapter = ComposeActivity.access$getMessagesAdapter(composeActivity);
                if (adapter != null) {
                    adapter.addMessage(message, false);
                }
            }
            composeActivity.refreshMessages();
        } else {
            if (this.hasRecipients && (!this.pendingRecipients.isEmpty())) {
                MessagesAdapter adapter = ComposeActivity.access$getMessagesAdapter(composeActivity);
                if (adapter != null) {
                    adapter.removeMessages(this.pendingRecipients);
                }
                // Task code 5 runs on the main looper 2000 ms later. This branch returns early and
                // so skips setMessages, the empty-text check and refreshMessages.
                new Handler(Looper.getMainLooper()).postDelayed(new ComposeTaskRunnable(composeActivity, 5), 2000);
                composeActivity.onSendFinished(this.finishAfter);
                return Unit.INSTANCE;
            }
            MessagesAdapter adapter = ComposeActivity.access$getMessagesAdapter(composeActivity);
            if (adapter != null) {
                // The adapter gets the activity's whole message list, not the filtered one.
                adapter.setMessages(ComposeActivity.access$getMessages(composeActivity));
            }
            if (ComposeActivity.access$getMessageText(composeActivity).length() == 0) {
                composeActivity.onMessageTextEmpty();
            }
            composeActivity.refreshMessages();
        }
        composeActivity.onSendFinished(this.finishAfter);
        return Unit.INSTANCE;
    }
}
