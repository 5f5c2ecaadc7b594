/*
 * A pass-through to the DAO for the starred screen. Each method casts the injected handle to
 * MessageDao and returns the DAO's list as it comes.
 */
package sms.app.messages.app.message.box.message.me.starred;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

/**
 * The starred messages screen's data: the starred entries (newest first) and the recipients they
 * refer to.
 */
public final class StarredMessagesRepository {
    /**
     * Typed as Migrations but used as MessageDao, so the object must be both.
     */
    private final Migrations smsDao;

    public StarredMessagesRepository(Migrations smsDao) {
        this.smsDao = smsDao;
    }

    public final List<Starred> getStarredMessages() {
        return ((MessageDao) this.smsDao).getStarredList();
    }

    /**
     * The ids go to the DAO as given; the result holds the recipients the DAO finds for them.
     */
    public final ArrayList<Recipient> getRecipients(List<Long> ids) {
        return ((MessageDao) this.smsDao).getRecipientsByIds(ids);
    }
}
