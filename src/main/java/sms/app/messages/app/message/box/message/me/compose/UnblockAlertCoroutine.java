/*
 * Shows or hides the unblock banner by a blocked flag captured at launch, filling the banner text
 * with the recipient name when it is shown, then reloads the current thread's messages.
 * RecipientsLoadCoroutine launches it on the main scope after working out that flag. Every branch
 * needs the activity's binding and throws if it was never set.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class UnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * A snapshot taken by the launcher; it is not re-read from the conversation here.
    */
   public final boolean isBlocked;
   public final ComposeActivity activity;

   public UnblockAlertCoroutine(boolean isBlocked, ComposeActivity activity, Continuation continuation) {
      super(2, continuation);
      this.isBlocked = isBlocked;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UnblockAlertCoroutine(this.isBlocked, this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UnblockAlertCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ComposeActivity activity = this.activity;
      if (this.isBlocked) {
         ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The recipient name is substituted into the formatted string resource.
         String text = activity.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeActivity.getRecipientName(activity));
         binding.unitText.setText(text);
         // The binding is fetched and checked again, with the same failure if it is absent.
         ConversationSettingsBinding alertBinding = ComposeActivity.getBinding(activity);
         if (alertBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View alert = alertBinding.cvUnblockAlert;
         Intrinsics.checkNotNullExpressionValue(alert, "cvUnblockAlert");
         alert.setVisibility(View.VISIBLE);
      } else {
         ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View alert = binding.cvUnblockAlert;
         Intrinsics.checkNotNullExpressionValue(alert, "cvUnblockAlert");
         // GONE when not blocked, so the banner takes no space in the layout.
         alert.setVisibility(View.GONE);
      }

      // The reload runs in both branches, only after the banner is set, using the thread id read
      // from the activity at this point.
      ComposeActivity.loadMessages$default(activity, ComposeActivity.getThreadId(activity), false, false, false, false, null, 62);
      return Unit.INSTANCE;
   }
}
