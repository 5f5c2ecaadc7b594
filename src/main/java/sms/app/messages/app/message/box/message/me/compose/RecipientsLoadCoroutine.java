/*
 * Refreshes the compose screen's recipient label and recipient list from the contacts presenter,
 * then reads whether the current conversation is blocked. That flag is handed to
 * UnblockAlertCoroutine, launched on the main scope, to update the banner and reload messages.
 * Nothing here suspends, so the thread this body runs on is set by whoever launches it.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RecipientsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;

   public RecipientsLoadCoroutine(ComposeActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RecipientsLoadCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RecipientsLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ComposeActivity activity = this.activity;

      // The separator is ","; the limit of -1 means no truncation, so the "..." marker is never
      // used. For example, ["Ann","Bo"] becomes "Ann,Bo" before formatting.
      ComposeActivity.setRecipientsLabel(
         activity, activity.getContactsPresenter().formatRecipients(CollectionsKt.joinToString(ComposeActivity.getRecipientList(activity), ",", "", "", -1, "...", null))
      );
      ComposeActivity.setRecipientsList(activity, activity.getContactsPresenter().getRecipientsForThread(ComposeActivity.getThreadId(activity)));
      Conversation conversation = ComposeActivity.getConversation(activity);
      // A missing conversation counts as not blocked, which makes the follow-up hide the unblock
      // banner.
      boolean blocked = conversation != null && conversation.getBlocked();

      // The view work is handed to the main scope as a separate launch and not awaited, so this
      // coroutine ends right after starting it.
      BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnblockAlertCoroutine(blocked, activity, null));
      return Unit.INSTANCE;
   }
}
