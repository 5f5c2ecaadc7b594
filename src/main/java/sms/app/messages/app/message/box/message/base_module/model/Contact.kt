package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

/**
 * A device contact (row of contact_table), keyed by its lookup key.
 */
@Keep
data class Contact(
    var lookupKey: String = "",
    var numbers: ArrayList<PhoneNumber> = arrayListOf(),
    var name: String = "",
    var photoUri: String? = null,
    var starred: Boolean = false,
    var lastUpdate: Long = 0L
) {
    // The number marked default ("always" in the contact picker), null while none is: the picker
    // then asks which number to use
    val defaultNumber: PhoneNumber?
        get() = numbers.firstOrNull { it.isDefault }

    /**
     * A blank name falls back to the default number's address, then the first number's. With no
     * numbers the result is empty.
     */
    fun displayName(): String = name.ifBlank { (defaultNumber ?: numbers.firstOrNull())?.contactAddress ?: "" }
}
