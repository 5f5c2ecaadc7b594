package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Builds the recipients label and list for the current thread, then posts the blocked-banner
 * update to the main scope.
 */
public final class RecipientsLoadCoroutine extends SuspendLambda implements Function2 {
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
      CoroutineUtils.throwOnFailure(result);
      ComposeActivity activity = this.activity;

      // Recipients are joined with "," before formatting; the trailing 62 is the default-argument
      // mask that leaves the other join options at their defaults.
      ComposeActivity.setRecipientsLabel(
         activity, activity.getContactsPresenter().formatRecipients(ListUtils.joinToString$default(ComposeActivity.getRecipientList(activity), ",", null, null, null, 62))
      );
      ComposeActivity.setRecipientsList(activity, activity.getContactsPresenter().getRecipientsForThread(ComposeActivity.getThreadId(activity)));
      Conversation conversation = ComposeActivity.getConversation(activity);
      // A missing conversation counts as not blocked, so the banner stays hidden.
      boolean blocked = conversation != null && conversation.getBlocked();

      // View changes happen in UnblockAlertCoroutine on the main scope, keeping this lookup off
      // the view code.
      CoroutineUtils.launch$default(AppUtils2.getMainScope(), null, new UnblockAlertCoroutine(blocked, activity, null), 3);
      return Unit.INSTANCE;
   }
}
