/*
 * Pushes the activity's current selected recipients and selected contacts into its chip adapter,
 * then shows or hides the send-as-group view by the activity's send-as-group flag. It changes view
 * visibility, which Android allows only on the main thread, so it has to be run there. A missing
 * binding throws after the adapter updates have already been applied.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adapter.ChipAdapter;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendAsGroupVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;

   public SendAsGroupVisibilityCoroutine(ComposeActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SendAsGroupVisibilityCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SendAsGroupVisibilityCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ComposeActivity activity = this.activity;
      // A null adapter is skipped without error. The adapter is fetched again below, so each
      // update sees the activity's value at that moment.
      ChipAdapter chipAdapter = ComposeActivity.getChipAdapter(activity);
      if (chipAdapter != null) {
         chipAdapter.setRecipients(ComposeActivity.getSelectedRecipients(activity));
      }

      ChipAdapter selectedAdapter = ComposeActivity.getChipAdapter(activity);
      if (selectedAdapter != null) {
         selectedAdapter.setSelectedContacts(ComposeActivity.getSelectedContacts(activity));
      }

      ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
      // A null binding means the activity's late-initialised binding was never set, and this
      // throws UninitializedPropertyAccessException.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View sendAsGroup = binding.sendAsGroup;
      Intrinsics.checkNotNullExpressionValue(sendAsGroup, "sendAsGroup");
      // GONE rather than INVISIBLE, so the hidden view takes no layout space.
      sendAsGroup.setVisibility(ComposeActivity.isSendAsGroup(activity) ? View.VISIBLE : View.GONE);
      return Unit.INSTANCE;
   }
}
