/*
 * Mutable holder for one phone number, its type labels and its selection and default flags, all
 * with defaults.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class PhoneNumber(
    var id: Long = 0L,
    var accountType: String? = "",
    var contactAddress: String = "",
    var type: String = "",
    var isSelected: Boolean = false,
    var isDefault: Boolean = false
)
