package sms.app.messages.app.message.box.message.me.repository;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

/**
 * Routes queries to the DAO; the field is typed as Migrations but each call casts it to
 * MessageDao, so passing any other Migrations throws ClassCastException.
 */
public final class MessageRepository {
   private final Migrations smsDAO;

   public MessageRepository(Migrations smsDAO) {
      this.smsDAO = smsDAO;
   }

   /**
    * The id list must be non-null; an empty list is passed through to the DAO unchanged.
    */
   public final ArrayList queryMessagesByIds(ArrayList id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return ((MessageDao)this.smsDAO).getRecipientsByIds(id);
   }

   public final LiveData queryAllConversations() {
      return ((MessageDao)this.smsDAO).getConversationSummary();
   }

   /** One entry per thread with messages older than [maxAge] ms before [now], with their count. */
   public final ArrayList getMessagesBetween(long now, long maxAge) {
      return ((MessageDao)this.smsDAO).getMessageCountsBefore(now, maxAge);
   }

   /** Deletes messages older than [maxAge] ms before [now] (the DAO returns up to 200 per call). */
   public final void deleteOldMessages(long now, long maxAge) {
      ArrayList ids = ((MessageDao)this.smsDAO).getOldMessageContentIds(now, maxAge);
      if (ids != null && !ids.isEmpty()) {
         ((MessageDao)this.smsDAO).deleteMessagesByContentIds(ids);
      }
   }
}
