/*
 * Models the kinds of entry a contact list can show, each wrapping one Contact or one
 * Conversation, so callers read contacts to get the people behind any entry without checking its
 * kind.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
sealed class ContactItem {
    /**
     * New, Person and Starred always give exactly one contact, while Recent gives one per
     * recipient and so may give several or none.
     */
    abstract val contacts: List<Contact>

    @Keep
    data class New(val value: Contact) : ContactItem() {
        override val contacts get() = listOf(value)
    }

    @Keep
    data class Person(val value: Contact) : ContactItem() {
        override val contacts get() = listOf(value)
    }

    @Keep
    data class Recent(val value: Conversation) : ContactItem() {
        // Recipients without a saved contact get a placeholder contact holding only their address
        override val contacts get() = value.recipients.map { it.contact ?: Contact(numbers = ArrayList(listOf(PhoneNumber(contactAddress = it.address)))) }
    }

    @Keep
    data class Starred(val value: Contact) : ContactItem() {
        override val contacts get() = listOf(value)
    }
}
