/*
 * Compares and normalizes phone numbers using both the Android framework comparer and
 * libphonenumber. A default region is resolved once, in init, and kept uppercase. Only
 * normalizePhoneNumber uses that region. The two one-line aliases forward to isSamePhoneNumber
 * unchanged.
 */
package sms.app.messages.app.message.box.message.me.database

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import java.util.Locale
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberHelper(private var contxt: Context) {

    private val phoneNumberUtil: PhoneNumberUtil
    private val countryCodeValue: String

    init {
        phoneNumberUtil = PhoneNumberUtil.createInstance(contxt)

        // Country: SIM first, then network, then device locale, defaulting to "IN"
        var countryCode: String? = null

        try {
            countryCode = (contxt.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                .simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each later source is tried only while the value is still null or empty. A lookup that
        // throws is printed and leaves the value as it was.
        if (countryCode.isNullOrEmpty()) {
            try {
                countryCode =
                    (contxt.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (countryCode.isNullOrEmpty()) {
            try {
                countryCode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        contxt.resources.configuration.locales.get(0).country
                    else contxt.resources.configuration.locale.country
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (countryCode.isNullOrEmpty()) {
                countryCode = "IN"
            }
        }
        // The "IN" fallback makes the !! hold here. Locale.ROOT keeps the case conversion
        // independent of the device language, for example Turkish dotted and dotless i.
        countryCodeValue = countryCode!!.uppercase(Locale.ROOT);
    }

    /** Same as isSamePhoneNumber, under the name the MMS conversation rebuild uses. */
    fun isSameAddress(first: String, second: String): Boolean = isSamePhoneNumber(first, second)

    /** Same as isSamePhoneNumber, under the name the compose screen's recipient rebuild uses. */
    fun compare(first: String, second: String): Boolean = isSamePhoneNumber(first, second)

    fun isSamePhoneNumber(
        first: String,
        second: String,
    ): Boolean {
        // An exact match, ignoring case, returns before any parsing. This also covers two
        // identical strings that neither comparer could parse.
        if (first.equals(second, true)) {
            return true;
        }

        try {
            // Both comparers must agree. MatchType is ordered NOT_A_NUMBER, NO_MATCH,
            // SHORT_NSN_MATCH, NSN_MATCH, EXACT_MATCH, so only the last three pass.
            return PhoneNumberUtils.compare(first, second) &&
                    phoneNumberUtil.isNumberMatch(first, second) >=
                    PhoneNumberUtil.MatchType.SHORT_NSN_MATCH
        } catch (e: Exception) {
            // Any parse error makes the pair count as different instead of propagating.
            return false
        }
    }

    fun normalizePhoneNumber(phoneNumber: String?): String? {
        try {
            // Keeps only the national significant number, dropping the country code and
            // formatting. For example, "+1 650-253-0000" becomes "6502530000".
            return phoneNumberUtil.parse(phoneNumber, countryCodeValue).nationalNumber.toString()
        } catch (e: Exception) {
            print(e.message)
            // Null or unparseable input is returned as given, so null in gives null out.
            return phoneNumber
        }
    }
}
