/*
 * Marks one conversation thread as seen and read in the system SMS/MMS provider, then brings the
 * app's own conversation repository in line and hands the onDone callback to the main scope. The
 * constructor captures the thread id, the dispatcher that supplies the context and repository, and
 * the callback. Each invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend once. The body never suspends, so all provider and repository work runs on
 * whatever scope launched the job, and the callback is only launched once that work has finished.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;


public final class MarkConversationReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final long $threadId;
    public final BatchSendDispatcher this$0;

    public MarkConversationReadJob(long j, BatchSendDispatcher batchSendDispatcher, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$threadId = j;
        this.this$0 = batchSendDispatcher;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkConversationReadJob(this.$threadId, this.this$0, this.$onDone, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkConversationReadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentValues contentValues = new ContentValues();
        contentValues.put("seen", Boolean.TRUE);
        contentValues.put("read", Boolean.TRUE);
        try {
            // The selection "read = 0" limits the update to rows still unread. Any exception from
            // building the URI or from the provider is logged and swallowed, so the repository
            // steps below still run even when the provider update fails.
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, this.$threadId);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            BatchSendDispatcher.getContext(this.this$0).getContentResolver().update(withAppendedId, contentValues, "read = 0", null);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("MessageAppLog", e);
        }
        // The repository is marked read whatever the provider update did, so the app's view of the
        // thread changes even if the system store was left unchanged.
        BatchSendDispatcher.getConvRepo(this.this$0).setRead(this.$threadId, true, true);
        Message lastMessage = BatchSendDispatcher.getConvRepo(this.this$0).getLastMessage(this.$threadId);
        // When the thread has no last message, the stored summary is left as it was rather than
        // cleared.
        if (lastMessage != null) {
            BatchSendDispatcher.getConvRepo(this.this$0).updateLastMessage(this.$threadId, lastMessage);
        }
        // Opening the thread as read also lifts any silencing on it.
        BatchSendDispatcher.getConvRepo(this.this$0).setSilenced(this.$threadId, false);
        // The callback is launched on the main scope only after all the repository updates above
        // have returned.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallbackJob(this.$onDone, null));
        return Unit.INSTANCE;
    }
}
