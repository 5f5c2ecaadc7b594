/*
 * Coroutine body that sets a message back to status 0 and marks it read. It first calls
 * markThreadAsRead with messageId on the repository held by sender, then writes status 0, the
 * current time as date_sent and read to the row at uri. Last, it starts
 * ThreadUnreadCallbackCoroutine on the main scope with threadId and onFinish, so running onFinish
 * is left to that coroutine.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Sets the message status to 0 in the provider, then runs the follow-up job on the main scope.
 */
public final class PendingStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContextRepositoryBundle sender;
   public final long messageId;
   public final Uri uri;
   public final long threadId;
   public final Function0 onFinish;
   public PendingStatusJob(ContextRepositoryBundle sender, long messageId, Uri uri, long threadId, Function0 onFinish, Continuation continuation) {
      super(2, continuation);
      this.sender = sender;
      this.messageId = messageId;
      this.uri = uri;
      this.threadId = threadId;
      this.onFinish = onFinish;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new PendingStatusJob(this.sender, this.messageId, this.uri, this.threadId, this.onFinish, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((PendingStatusJob)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      // The repository call comes before the provider write, so it has already taken effect if the
      // uri check below throws.
      ContextRepositoryBundle.getMessagesRepository(this.sender).markThreadAsRead(this.messageId);
      ContentValues values = new ContentValues();
      values.put("status", new Integer(0));
      long timeMillis = System.currentTimeMillis();
      values.put("date_sent", new Long(timeMillis));
      values.put("read", Boolean.TRUE);
      ContentResolver contentResolver = ContextRepositoryBundle.getContext(this.sender).getContentResolver();
      // A null uri throws here, so neither the provider update nor the follow-up coroutine
      // happens.
      Intrinsics.checkNotNull(this.uri);
      contentResolver.update(this.uri, values, null, null);
      // The launch is not awaited: this job finishes at once, and the follow-up runs later in its
      // own coroutine on the main scope.
      BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadUnreadCallbackCoroutine(this.threadId, this.onFinish, null));
      return Unit.INSTANCE;
   }
}
