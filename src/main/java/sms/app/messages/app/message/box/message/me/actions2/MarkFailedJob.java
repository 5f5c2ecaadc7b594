/*
 * Coroutine body that records a send failure. It posts a NewMessageFlag event with messageId and
 * false on the default EventBus, then writes status 64, the current time as date_sent, read and
 * the error code to the row at uri through the context in SendDependencies, and finally runs
 * onFinish. The steps run in that order with no suspension, so a failure at one step skips every
 * later one.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


/**
 * Posts an event, marks the message as failed in the provider and runs the callback.
 */
public final class MarkFailedJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long messageId;
   public final int errorCode;
   public final SendDependencies sendContext;
   public final Uri uri;
   public final Function0 onFinish;

   public MarkFailedJob(long messageId, int errorCode, SendDependencies sendContext, Uri uri, Function0 onFinish, Continuation continuation) {
      super(2, continuation);
      this.messageId = messageId;
      this.errorCode = errorCode;
      this.sendContext = sendContext;
      this.uri = uri;
      this.onFinish = onFinish;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new MarkFailedJob(this.messageId, this.errorCode, this.sendContext, this.uri, this.onFinish, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((MarkFailedJob)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      EventBus.getDefault().post(new NewMessageFlag(this.messageId, false));
      ContentValues values = new ContentValues();
      values.put("status", new Integer(64));
      // date_sent takes the time this job runs, not the time the message was queued.
      long timeMillis = System.currentTimeMillis();
      values.put("date_sent", new Long(timeMillis));
      values.put("read", Boolean.TRUE);
      values.put("error_code", new Integer(this.errorCode));
      ContentResolver contentResolver = SendDependencies.getContext(this.sendContext).getContentResolver();
      // A null uri throws here, after the event has already been posted; the provider is not
      // updated and onFinish is not run.
      Intrinsics.checkNotNull(this.uri);
      // No selection or arguments are passed, so every row the uri addresses gets these values.
      contentResolver.update(this.uri, values, null, null);
      this.onFinish.invoke();
      return Unit.INSTANCE;
   }
}
