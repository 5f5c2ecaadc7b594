/*
 * Decides whether a contact fits a search query. First it checks the normalized name with a
 * case-insensitive substring test. If that fails, it tests each of the contact's number addresses
 * through PhoneNumberQueryFilter and stops at the first hit.
 */
package sms.app.messages.app.message.box.message.me.filter2;

import java.util.ArrayList;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class ContactFilter {
    private final PhoneNumberQueryFilter phoneNumberFilter;

    public ContactFilter(PhoneNumberQueryFilter phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    // Matches on the contact's name first, then on any of its numbers
    public final boolean matchesContact(Contact contact, String constraint) {
        Intrinsics.checkNotNullParameter(constraint, "query");
        // ignoreCase is true, so case never decides a name match. Only the name is normalized; the
        // query is used as given.
        boolean matches = StringsKt.contains(ViewUtils.normalizeName(contact.getName()), constraint, true);
        if (!matches) {
            Iterable<PhoneNumber> numbers = contact.getNumbers();
            matches = false;
            // collectionSizeOrDefault sizes the list to the numbers collection, or 10 if numbers
            // is not a Collection.
            ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
            for (PhoneNumber phoneNumber : numbers) {
                addresses.add(phoneNumber.getContactAddress());
            }
            // A contact with no numbers skips the loop and stays unmatched.
            if (!addresses.isEmpty()) {
                Iterator it = addresses.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The query goes first and the address second, matching
                        // matchesPhoneNumber's parameter order.
                        if (this.phoneNumberFilter.matchesPhoneNumber(constraint, (String) it.next())) {
                            matches = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        return matches;
    }
}
