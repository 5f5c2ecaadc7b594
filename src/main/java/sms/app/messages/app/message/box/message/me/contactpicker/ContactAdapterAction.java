/*
 * No-argument callback bound to one ContactItem in a ContactListAdapter. Code 0 runs the adapter's
 * click handler for that item, and any other code runs its long-click handler; it returns whatever
 * the chosen static helper returns.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;

public final class ContactAdapterAction implements Function0 {
    public final int action;
    public final ContactListAdapter adapter;
    public final ContactItem item;

    public ContactAdapterAction(ContactListAdapter contactListAdapter, ContactItem contactItem, int i) {
        this.action = i;
        this.adapter = contactListAdapter;
        this.item = contactItem;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        ContactItem contactItem = this.item;
        ContactListAdapter contactListAdapter = this.adapter;
        switch (i) {
            case 0:
                return ContactListAdapter.invokeClickUnit(contactListAdapter, contactItem);
            default:
                return ContactListAdapter.invokeLongClickUnit(contactListAdapter, contactItem);
        }
    }
}
