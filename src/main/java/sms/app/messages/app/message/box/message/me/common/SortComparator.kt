package sms.app.messages.app.message.box.message.me.common

import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.me.contactpicker.ContactListAdapter

/**
 * Order of the contact picker rows (kind 8): recent conversations first (in the order given), then
 * starred contacts, then new and other contacts by name; names that do not start with a letter go
 * last, so rows with the same first letter sit next to each other for the fast-scroll sections.
 */
class SortComparator(private val adapter: ContactListAdapter, private val kind: Int) : Comparator<ContactItem> {

    override fun compare(a: ContactItem, b: ContactItem): Int {
        val rank = group(a).compareTo(group(b))
        // Recent rows compare as equal within their group, so a stable sort keeps their given
        // order; only the other groups fall through to name comparison.
        if (rank != 0 || a is ContactItem.Recent) return rank
        val nameA = name(a)
        val nameB = name(b)
        val letterA = nameA.firstOrNull()?.isLetter() == true
        val letterB = nameB.firstOrNull()?.isLetter() == true
        // Names starting with a letter come first; for example, "Anna" sorts before "42 Street"
        // and "#Bob".
        if (letterA != letterB) return if (letterA) -1 else 1
        return nameA.compareTo(nameB, ignoreCase = true)
    }

    private fun group(item: ContactItem): Int = when (item) {
        is ContactItem.Recent -> 0
        is ContactItem.Starred -> 1
        else -> 2
    }

    /**
     * A row with no contact, or with a null name, sorts as an empty name, which counts as not
     * starting with a letter.
     */
    private fun name(item: ContactItem): String = item.contacts.firstOrNull()?.name ?: ""
}
