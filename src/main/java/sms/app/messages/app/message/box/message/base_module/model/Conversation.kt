/*
 * Holds one message thread's state, its recipients, last message and flags for placing ads in a
 * list, and derives the shown title from them. Only id, archived, blocked and pinned carry
 * @Expose, so a Gson set to exclude fields without it writes only those four.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

/**
 * As a data class, equals and hashCode cover every constructor field, ad flags included, so two
 * copies with the same id but different ad state are unequal.
 */
@Keep
data class Conversation(
    @Expose
    var id: Long = 0,
    @Expose
    var archived: Boolean = false,
    @Expose
    var blocked: Boolean = false,
    @Expose
    var pinned: Boolean = false,
    var recipientsIds: ArrayList<Long> = arrayListOf(),
    var recipients: ArrayList<Recipient> = arrayListOf(),
    var date: Long = 0L,
    var snippet: String = "",
    var unReadMessageCount: Int = 0,
    var regExCheck: Boolean = false,
    var lastMessage: Message? = null,
    var unread: Boolean = false,
    var draft: String = "",
    var messageCatType: Int = 0,
    var messageCount: Int = 0,
    var otpCode: String = "",
    var isAd: String = "",
    var blockReason: String? = null,
    var name: String = "",
    var isAdRequested: Boolean = false,
    var isBannerAdRequested: Boolean = false,
    var isNativeAdGotFailed: Boolean = false,
    var isBannerAdGotFailed: Boolean = false,
    var isBannerGotLoaded: Boolean = false,
    var adIndexId: Long = 0,
    var shortCode: Boolean = false,
    var isAdLoaded: Boolean = false,
    var isAiChat: Boolean = false,
    var adListItem: AdInListDataModel? = null
) {

    /**
     * A null lastMessage gives false.
     */
    val me: Boolean
        get() = lastMessage?.isMe == true

    // Falls back to the recipients' display names when no name is set
    val title: String
        get() = name.takeIf { it.isBlank().not() }
            ?: recipients.joinToString(transform = Companion::toDisplayName)

    // True when none of the recipients has a contact name
    val titleCheck: Boolean
        get() = recipients.all { toContactName(it).isEmpty() }

    /**
     * title joins with the default ", " separator: a blank name with recipients Ann and Bob gives
     * "Ann, Bob", and no recipients gives "".
     */
    companion object {
        private fun toDisplayName(recipient: Recipient): CharSequence = recipient.displayName
        /**
         * A null contact maps to "", so titleCheck is true when no contact has a name, and also
         * when recipients is empty.
         */
        private fun toContactName(recipient: Recipient): CharSequence =
            recipient.contact?.name ?: ""
    }
}
