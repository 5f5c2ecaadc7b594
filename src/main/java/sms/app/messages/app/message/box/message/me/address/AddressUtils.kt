package sms.app.messages.app.message.box.message.me.address

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys

/**
 * Checks on message addresses: e-mail senders, senders that cannot be called back (names such as
 * bank or service senders) and short codes.
 */
object AddressUtils {

    /** Short codes have at most this many digits. */
    private const val SHORT_CODE_MAX_DIGITS = 6

    @JvmStatic
    fun isEmail(address: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(address).matches()

    /** True when the address holds letters or no digits at all, so it is not a phone number. */
    @JvmStatic
    fun isNonDialable(address: String): Boolean =
        address.any { it.isLetter() } || address.none { it.isDigit() }

    /** True when the message comes from a named sender or a short numeric code. */
    @JvmStatic
    fun isShortCode(message: Message): Boolean {
        val address = message.address
        // This check comes first, because otherwise an empty address would pass isNonDialable and
        // count as a short code.
        if (address.isEmpty()) return false
        if (isNonDialable(address)) return true
        val digits = PhoneNumberUtils.stripSeparators(address).trimStart('+')
        // For example, "+1 234-56" strips to "123456", six digits, so it is a short code; "+1
        // 555-123-4567" keeps 11 digits and is not.
        return digits.length <= SHORT_CODE_MAX_DIGITS
    }

    @JvmStatic
    fun getShortCode(message: Message): Boolean = isShortCode(message)

    /** A long kept in the paywall's preferences file (0 when none is stored). */
    @JvmStatic
    fun getLongData(context: Context, key: String): Long =
        context.getSharedPreferences(PrefKeys.getPrefsName(), Context.MODE_PRIVATE).getLong(key, 0L)
}
