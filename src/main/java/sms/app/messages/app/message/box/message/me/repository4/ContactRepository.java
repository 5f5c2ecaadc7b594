package sms.app.messages.app.message.box.message.me.repository4;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import androidx.lifecycle.LiveData;

/**
 * Forwards each call to the DAO. The constructor rejects a null DAO.
 */
public final class ContactRepository {
    private final Migrations smsDao;

    public ContactRepository(Migrations smsDao) {
        Intrinsics.checkNotNullParameter(smsDao, "smsDao");
        this.smsDao = smsDao;
    }

    public final LiveData getConversations() {
        // Every call casts smsDao to MessageDao. A Migrations of another type passes the
        // constructor and fails with ClassCastException on first use.
        return   ((MessageDao)this.smsDao).getConversationSummary();
    }

    public final ArrayList getAllSms() {
        return   ((MessageDao)this.smsDao).getAllSms();
    }

    public final Contact findContactByNumber(String phoneNumber) {
        return  ((MessageDao)this.smsDao).findContactByNumber(phoneNumber);
    }

    /**
     * Saving goes through updateContact, and a null contact is rejected before the DAO is reached.
     */
    public final void saveContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        ((MessageDao)smsDao).updateContact( contact);
    }



    public final void updatePhoneNumberIsDefault( long id) {
        ((MessageDao)smsDao).updatePhoneNumberIsDefault(id);
    }

}
