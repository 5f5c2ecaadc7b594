package sms.app.messages.app.message.box.message.base_module.model

import android.telephony.PhoneNumberUtils

import androidx.annotation.Keep

import java.util.Locale

/**
 * Every field has a default, so an empty Recipient can be built with no arguments.
 */
@Keep
data class Recipient(
    var id: Long = 0L,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0L
) {
    // Contact name if present and not blank, else the formatted number, else the raw address
    val displayName: String
        get() {
            // formatNumber may return null for an address it cannot format, so the raw address is
            // the final fallback.
            return this.contact?.name?.takeIf { it.isBlank().not() } ?: PhoneNumberUtils.formatNumber(
                this.address,
                Locale.getDefault().country
            ) ?: this.address
        }

    // The name shown for this recipient in lists (same as displayName)
    val title: String
        get() = displayName
}
