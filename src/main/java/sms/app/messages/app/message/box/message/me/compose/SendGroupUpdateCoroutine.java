/*
 * Carries a fixed set of send parameters into a SendMessagesBlock and hands it to
 * ComposeActivity.sendMessages. The flags and thread id are captured when the coroutine is built,
 * so later changes to activity state do not alter what this run passes on. Whether or when sending
 * happens is decided by sendMessages and the block.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendGroupUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;
   public final boolean sendAsGroup;
   public final long threadId;
   public final boolean blocked;
   public final boolean isOtpMessage;
   public final boolean notifyGroup;
   /**
    * Stored as given: the shown code does not copy the list, and create passes the same reference
    * to each new instance.
    */
   public final List items;

   public SendGroupUpdateCoroutine(ComposeActivity activity, boolean sendAsGroup, long threadId, boolean blocked, boolean isOtpMessage, boolean notifyGroup, List items, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.sendAsGroup = sendAsGroup;
      this.threadId = threadId;
      this.blocked = blocked;
      this.isOtpMessage = isOtpMessage;
      this.notifyGroup = notifyGroup;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Every captured value is passed through unchanged, so each run built from this one sends
      // with identical parameters.
      return new SendGroupUpdateCoroutine(this.activity, this.sendAsGroup, this.threadId, this.blocked, this.isOtpMessage, this.notifyGroup, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SendGroupUpdateCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Nothing is awaited here; the block's work and its timing belong to sendMessages.
      ComposeActivity.sendMessages(
         this.activity,
         new SendMessagesBlock(
            this.sendAsGroup, this.activity, this.threadId, this.blocked, this.isOtpMessage, this.notifyGroup, this.items
         )
      );
      return Unit.INSTANCE;
   }
}
