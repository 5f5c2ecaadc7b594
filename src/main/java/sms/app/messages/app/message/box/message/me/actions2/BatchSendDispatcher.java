/*
 * Fans a list of conversation ids out into independent coroutines on the background scope, one
 * MarkConversationReadJob per id. Each job gets the id, this dispatcher and the completion
 * callback, and the static accessors let it reach the context and repository stored by the
 * constructor. sendToConversations returns as soon as every job is launched and does not wait for
 * any of them.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Launches a background job for each conversation id.
 */
public final class BatchSendDispatcher {
   private final Context context;
   private final SmsRepository convRepo;

   public BatchSendDispatcher(Context context, SmsRepository convRepo) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(convRepo, "convRepo");
      this.context = context;
      this.convRepo = convRepo;
   }

   /**
    * The static accessors hand the private fields to code that holds only the dispatcher, such as
    * a job given this instance.
    */
   public static final Context getContext(BatchSendDispatcher dispatcher) {
      return dispatcher.context;
   }

   public static final SmsRepository getConvRepo(BatchSendDispatcher dispatcher) {
      return dispatcher.convRepo;
   }

   /**
    * An empty list launches nothing, and onComplete is only passed on to the jobs, never invoked
    * here. Each element must be a non-null Number: another type throws ClassCastException and a
    * null throws NullPointerException when the loop reaches it, after jobs for earlier ids have
    * already started.
    */
   public final void sendToConversations(List list, Function0 onComplete) {
      for (Number threadId : (List<Number>) list) {
         long threadId2 = threadId.longValue();
         BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkConversationReadJob(threadId2, this, onComplete, null));
      }
   }
}
