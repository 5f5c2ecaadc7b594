/*
 * Immutable pair of an Android Context and a message repository, passed to the failure jobs so
 * they can reach the content resolver and the repository through the static getters.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;

/**
 * Shared context and dependencies.
 */
public final class SendDependencies {
   private final Context context;
   private final SmsRepository messagesRepository;
   /**
    * Throws at once on a null argument, so the getters never return null.
    */
   public SendDependencies(Context context, SmsRepository messagesRepository) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
      this.context = context;
      this.messagesRepository = messagesRepository;
   }

   public static final Context getContext(SendDependencies sendDependencies) {
      return sendDependencies.context;
   }

   public static final SmsRepository getMessagesRepository(SendDependencies sendDependencies) {
      return sendDependencies.messagesRepository;
   }
}
