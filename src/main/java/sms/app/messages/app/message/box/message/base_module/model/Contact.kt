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
    // The number marked default, else the first one
    val defaultNumber: PhoneNumber?
        get() = numbers.firstOrNull { it.isDefault } ?: numbers.firstOrNull()

    fun displayName(): String = name.ifBlank { defaultNumber?.contactAddress ?: "" }
}
