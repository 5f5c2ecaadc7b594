/*
 * Holds one starred SMS or MMS message, or an ad slot in the starred list: constructor fields
 * carry stored data, body fields track recipients and ad loading, and getters derive the type
 * checks, subject and title.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

@Keep
data class Starred(
    var id: Long = 0,
    var threadId: Long = 0,
    var contentId: Long = 0,
    var address: String = "",
    var recipientIds: ArrayList<Long> = arrayListOf(),
    var date: Long = 0,
    var starredTime: Long = 0,
    var type: String = "",
    var body: String = "",
    var subject: String = "",
    var parts: List<MmsPart> = arrayListOf(),
    var index: Int = 0,
    var isAd: String = "",
    var adListItem: AdInListDataModel? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; title
     * stays empty until this is filled.
     */
    var recipientList: ArrayList<Recipient> = arrayListOf()
    var isAdLoaded: Boolean = false
    var isAdRequested: Boolean = false
    var isNativeAdGotFailed: Boolean = false
    val isMms: Boolean
        get() = type == "mms"

    val isSms: Boolean
        get() = type == "sms"

    val cleansedSubject: String
        get() {
            val obsoleteSubjects = listOf("no subject", "NoSubject", "<not present>")
            // Only exact matches are blanked: "NoSubject" gives "", but "No Subject" is kept.
            return if (subject in obsoleteSubjects) "" else subject
        }

    val title: String
        get() {
            // Uses the default ", " separator, so recipients A and B give "A, B".
            return recipientList.joinToString { it.displayName }
        }
}
