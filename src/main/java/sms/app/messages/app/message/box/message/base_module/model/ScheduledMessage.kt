/*
 * Holds one scheduled message's send data, and can also stand for an ad slot in the same list
 * through isAd and adListItem.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

@Keep
data class ScheduledMessage(
    var id: Long = 0,
    var date: Long = 0,
    var subId: Int = -1,
    var recipientsListIds: ArrayList<Long> = arrayListOf(),
    var address: MutableList<String> = arrayListOf(),
    var recipientsNameList: MutableList<String> = arrayListOf(),
    var name: String = "",
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachmentsList: MutableList<String> = arrayListOf(),
    var threadId: Long = 0,
    var index: Int = 0,

    var isAd: String = "",
    var adListItem: AdInListDataModel? = null
) {
    /**
     * These flags and recipientsList are declared in the body, so they are left out of equals,
     * hashCode, copy and toString.
     */
    var isAdLoaded: Boolean = false
    var isAdRequested: Boolean = false
    var isNativeAdGotFailed: Boolean = false

    var recipientsList: ArrayList<Recipient> = arrayListOf()

    /**
     * Joins display names with ", ": recipients A and B give "A, B", and an empty list gives "".
     */
    val title: String
        get() = recipientsList.joinToString { recipient -> recipient.displayName }

}
