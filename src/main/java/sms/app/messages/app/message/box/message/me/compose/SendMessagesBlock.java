/*
 * Callback that receives a list of messages and picks the next coroutine to run. If checkRegEx is
 * set and the conversation is missing or does not have its regex check enabled,
 * CollectMessagesCoroutine runs in the scope from AppUtils2.getIo() with a fresh empty list. In
 * every other case, RefreshRecipientsJob runs in the scope from AppUtils2.getMain() with the list
 * unchanged. The thread id, flags and recipients are forwarded to either coroutine.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendMessagesBlock implements Function1 {

    public final boolean checkRegEx;
    public final ComposeActivity activity;

    public final boolean notify;

    public final List recipients;

    public final boolean retry;

    public final boolean silent;

    public final long threadId;

    public SendMessagesBlock(boolean z, ComposeActivity composeActivity, long j, boolean z2, boolean z3, boolean z4, List list) {
        this.checkRegEx = z;
        this.activity = composeActivity;
        this.threadId = j;
        this.retry = z2;
        this.silent = z3;
        this.notify = z4;
        this.recipients = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fails with ClassCastException if the argument is not an ArrayList.
        ArrayList arrayList = (ArrayList) obj;
        if (this.checkRegEx) {
            Conversation conversation = ComposeActivity.access$getConversation(this.activity);
            // For example, checkRegEx true with no conversation loaded takes the IO path.
            // checkRegEx true with the regex check on, or checkRegEx false, falls through to the
            // main-scope path.
            if (conversation == null || !conversation.getRegExCheck()) {
                BuildersKt.launch(AppUtils2.getIo(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectMessagesCoroutine(arrayList, this.activity, this.threadId, new ArrayList(), this.retry, this.silent, this.notify, this.recipients, null));
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(AppUtils2.getMain(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRecipientsJob(this.activity, arrayList, this.threadId, this.retry, this.silent, this.notify, this.recipients, null));
        return Unit.INSTANCE;
    }
}
