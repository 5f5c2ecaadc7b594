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

    public final Contact getContact(String lookupKey) {
        return ((MessageDao) this.smsDao).getContactByLookupKey(lookupKey);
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

    /**
     * Every contact of contact_table, by name, read page by page (the DAO's pages hold 400 rows).
     */
    public final ArrayList getContacts() {
        ArrayList contacts = new ArrayList();
        ArrayList page;
        do {
            page = ((MessageDao) smsDao).getContactsPage(contacts.size());
            contacts.addAll(page);
        } while (page.size() == 400);
        return contacts;
    }

    /**
     * The contacts, by name: the LiveData is read off the main thread and again after each change
     * of the stored contacts, so a list shown before the contacts sync has stored them follows it.
     */
    public final LiveData fetchContacts() {
        return ((MessageDao) smsDao).getContactsLive();
    }

    /** The stored contact with this lookup key, or null. */
    public final Contact findContact(String lookupKey) {
        return ((MessageDao) smsDao).getContactByLookupKey(lookupKey);
    }

    /**
     * The newest conversations (at most four, AI chats left out), offered first when forwarding.
     */
    public final ArrayList getRecentConversations() {
        return ((MessageDao) smsDao).getRecentConversations();
    }

}
