/*
 * Long-click listener that passes a long press on a contact row to
 * ContactListAdapter.invokeLongClick for its captured item.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final ContactListAdapter adapter;
    public final ContactItem item;

    public ContactLongClickListener(ContactListAdapter contactListAdapter, ContactItem contactItem) {
        this.adapter = contactListAdapter;
        this.item = contactItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        ContactListAdapter.invokeLongClick(this.adapter, this.item);
        // Returning true marks the long press as handled, so Android does not also deliver a
        // normal click.
        return true;
    }
}
