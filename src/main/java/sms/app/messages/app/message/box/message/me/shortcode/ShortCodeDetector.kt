package sms.app.messages.app.message.box.message.me.shortcode

import sms.app.messages.app.message.box.message.base_module.model.Recipient

/** Short-code and alphanumeric senders (banks, services) cannot be replied to or called. */
object ShortCodeDetector {
    @JvmStatic
    fun isShortCode(recipient: Recipient?): Boolean {
        val address = recipient?.address ?: return false
        // Any letter marks an alphanumeric sender. Otherwise 1 to 6 digits counts as a short code,
        // e.g. "12345" is one and "+15551234567" is not.
        if (address.any { it.isLetter() }) return true
        val digits = address.count { it.isDigit() }
        return digits in 1..6
    }
}
