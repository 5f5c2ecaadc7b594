/*
 * Single-argument callback that routes to one of three ContactActivity handlers by action code.
 * Code 0 passes a clicked ContactItem to onContactItemClick, code 1 passes a ContactItem to
 * handleContactItem, and any other code treats the argument as a List for updateContactItems.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactActivityCallback implements Function1 {
    public final int action;
    public final ContactActivity activity;

    public ContactActivityCallback(ContactActivity contactActivity, int i) {
        this.action = i;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        ContactActivity contactActivity = this.activity;
        switch (i) {
            case 0:
                return ContactActivity.onContactItemClick(contactActivity, (ContactItem) obj);
            case 1:
                return ContactActivity.handleContactItem(contactActivity, (ContactItem) obj);
            default:
                return ContactActivity.updateContactItems(contactActivity, (List) obj);
        }
    }
}
