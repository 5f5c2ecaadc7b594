/*
 * Tests whether a recipient fits a query: first through its linked contact using ContactFilter,
 * then through the recipient's own address using PhoneNumberQueryFilter.
 */
package sms.app.messages.app.message.box.message.me.filter2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class RecipientFilter {
    private final ContactFilter contactFilter;
    private final PhoneNumberQueryFilter phoneNumberFilter;

    public RecipientFilter(ContactFilter contactFilter, PhoneNumberQueryFilter phoneNumberFilter) {
        this.contactFilter = contactFilter;
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public final boolean matchesRecipient(Recipient recipient, String constraint) {
        Intrinsics.checkNotNullParameter(recipient, "item");
        Intrinsics.checkNotNullParameter(constraint, "query");
        Contact contact = recipient.getContact();
        // A null contact goes straight to the address check. A contact that fails on name and
        // numbers still falls through, so the recipient's own address can match even when it is
        // not among the contact's numbers.
        if (contact == null || !this.contactFilter.matchesContact(contact, constraint)) {
            return this.phoneNumberFilter.matchesPhoneNumber(constraint, recipient.getAddress());
        }
        return true;
    }
}
