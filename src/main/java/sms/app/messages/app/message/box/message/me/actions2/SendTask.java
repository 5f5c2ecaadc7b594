/*
 * Immutable record of one message outcome that SendTaskDispatcher passes to SendTaskProcessor,
 * which decides from it what to write to the repository and the provider, and then to
 * TaskFinishJob, which runs the record's callback last.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


/**
 * Data model for message sending tasks.
 */
public final class SendTask {
   private final long id;
   private final int resultCode;
   private final long threadId;
   private final Uri uri;
   private final String type;
   private final String contactNumberName;
   private final boolean fromSchedule;
   private final Function0<Unit> onTaskFinish;
   /**
    * Only contactNumberName is null-checked. uri may be null here, but SendTaskProcessor requires
    * it, and onTaskFinish must be non-null by the time TaskFinishJob invokes it.
    */
   public SendTask(long id, int resultCode, long threadId, Uri uri, String type, String contactNumberName, boolean fromSchedule, Function0<Unit> onTaskFinish) {
      Intrinsics.checkNotNullParameter(contactNumberName, "contactNumberName");
      this.id = id;
      this.resultCode = resultCode;
      this.threadId = threadId;
      this.uri = uri;
      // Any type other than "sms", null included, sends SendTaskProcessor down its msg_box branch.
      this.type = type;
      this.contactNumberName = contactNumberName;
      this.fromSchedule = fromSchedule;
      this.onTaskFinish = onTaskFinish;
   }

   /**
    * Shorthand for a plain SMS that did not come from a schedule: type is "sms" and fromSchedule
    * is false.
    */
   public SendTask(long id, int resultCode, long threadId, Uri uri, String contactNumberName, Function0<Unit> onTaskFinish) {
      this(id, resultCode, threadId, uri, "sms", contactNumberName, false, onTaskFinish);
   }

   public final long getThreadId() {
      return this.threadId;
   }

   public final int getResultCode() {
      return this.resultCode;
   }

   public final boolean isFromSchedule() {
      return this.fromSchedule;
   }

   public final String getType() {
      return this.type;
   }

   public final long getId() {
      return this.id;
   }

   public final Uri getUri() {
      return this.uri;
   }

   public final Function0<Unit> getOnTaskFinish() {
      return this.onTaskFinish;
   }
}
