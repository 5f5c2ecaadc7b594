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
}
