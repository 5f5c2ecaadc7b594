/*
 * Coroutine body that marks one thread read or unread in the app's conversation repository and in
 * the system messaging provider. It then launches DeleteConversationJob on the main scope, which
 * posts a ThreadsChangedEvent for the thread and refreshes the activity. All repository and
 * provider calls share one try block, so a failure is printed and the remaining updates are
 * skipped, but the follow-up launch still happens.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetConversationReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final long threadId;
    public final ComposeMessageViewModel viewModel;
    public final boolean read;

    public SetConversationReadJob(long threadId, boolean read, ComposeMessageViewModel viewModel, Activity activity, Continuation onComplete) {
        super(2, onComplete);
        this.threadId = threadId;
        this.read = read;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetConversationReadJob(threadId, read, viewModel, activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetConversationReadJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Activity activity = this.activity;
        long threadId = this.threadId;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        try {
            Uri conversationUri = Uri.parse("content://mms-sms/conversations/" + threadId);
            Uri smsUri = Uri.parse("content://sms");
            ContentValues contentValues;
            ContentValues contentValues2;
            // Marking unread sets read to 0 on the conversation and read and seen to 0 on its SMS
            // rows; marking read uses 1 for all three.
            if (!this.read) {
                contentValues = new ContentValues();
                contentValues.put("read", "0");
                contentValues2 = new ContentValues();
                contentValues2.put("read", "0");
                contentValues2.put("seen", "0");
                // setThreadRead gets the opposite of the read flag, while setThreadReadState gets
                // the read flag for both of its boolean arguments.
                ComposeMessageViewModel.getConversationRepository(this.viewModel).setThreadRead(threadId, true);
                ComposeMessageViewModel.getConversationRepository(this.viewModel).setThreadReadState(threadId, false, false);
            } else {
                contentValues = new ContentValues();
                contentValues.put("read", "1");
                contentValues2 = new ContentValues();
                contentValues2.put("read", "1");
                contentValues2.put("seen", "1");
                ComposeMessageViewModel.getConversationRepository(this.viewModel).setThreadRead(threadId, false);
                ComposeMessageViewModel.getConversationRepository(this.viewModel).setThreadReadState(threadId, true, true);
            }
            // The conversation URI is updated first, then every SMS row whose thread_id matches;
            // the id is passed as a bound argument instead of being joined into the selection.
            activity.getContentResolver().update(conversationUri, contentValues, null, null);
            activity.getContentResolver().update(smsUri, contentValues2, "thread_id = ?", new String[]{String.valueOf(threadId)});
        } catch (Exception e) {
            // An exception skips every update after the failing call, with no retry.
            e.printStackTrace();
        }
        // Runs even after a failure, so listeners are told the thread changed either way.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConversationJob(threadId, activity, null));
        return Unit.INSTANCE;
    }
}
