/*
 * Coroutine body for a failed send result. It stores resultCode through setMessageType on the
 * repository in sendContext, then launches MarkFailedJob on the main scope to post the event,
 * update the provider row and run onFinish. The handler returns right after that launch, so the
 * repository write is always done before MarkFailedJob starts, but nothing here waits for
 * MarkFailedJob to end.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Stores the result code, then marks the message as failed on the main scope.
 */
public final class SendResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SendDependencies sendContext;
   public final long messageId;
   public final int resultCode;
   public final long threadId;
   public final Uri uri;
   public final Function0 onFinish;

   public SendResultHandler(SendDependencies sendContext, long messageId, int resultCode, long threadId, Uri uri, Function0 onFinish, Continuation continuation) {
      super(2, continuation);
      this.sendContext = sendContext;
      this.messageId = messageId;
      this.resultCode = resultCode;
      this.threadId = threadId;
      this.uri = uri;
      this.onFinish = onFinish;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SendResultHandler(this.sendContext, this.messageId, this.resultCode, this.threadId, this.uri, this.onFinish, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((SendResultHandler)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      SendDependencies.getMessagesRepository(this.sendContext).setMessageType(this.resultCode, this.messageId);
      // The arguments map in order onto MarkFailedJob's messageId, errorCode, sendContext, uri and
      // onFinish, so threadId is the id carried in the posted NewMessageFlag event and resultCode
      // becomes the stored error_code.
      BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkFailedJob(this.threadId, this.resultCode, this.sendContext, this.uri, this.onFinish, null));

      return Unit.INSTANCE;
   }
}
